/*
 * Lays out children as a LinearLayout and unchecks the previously checked RadioCheckable child
 * whenever another one reports a change. A wrapping hierarchy listener gives each added
 * RadioCheckable child an id, caches it and subscribes a shared tracker to it. The tracker
 * unchecks the old id and records the new one. The protectFromCheckedChange flag makes the tracker
 * ignore the unchecks the group performs itself. A checked id given in XML is applied once
 * inflation finishes.
 */
package ch.welnezo.feature.insertion.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ch.welnezo.feature.insertion.R
import java.util.HashMap

class ProductRadioGroup : LinearLayout {
    constructor(context: Context?) : super(context) {
        setupView()
    }

    /**
     * The XML checked id is only stored here, and it is applied in onFinishInflate once the
     * children exist.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        parseAttributes(attrs)
        setupView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        parseAttributes(attrs)
        setupView()
    }

    private var childOnCheckedChangeListener: RadioCheckable.OnCheckedChangeListener? = null
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var passThroughListener: PassThroughHierarchyChangeListener? = null
    private var protectFromCheckedChange = false
    private var checkedId = View.NO_ID
    /**
     * Maps a child id to its view; setCheckedId reads it to hand the view to the external
     * listener.
     */
    private val childViewsMap = HashMap<Int, View>()

    private fun parseAttributes(attrs: AttributeSet?) {
        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.ProductRadioGroup, 0, 0)
        try {
            checkedId =
                typedValue.getResourceId(
                    R.styleable.ProductRadioGroup_productCheckedId,
                    View.NO_ID
                )
        } finally {
            typedValue.recycle()
        }
    }

    private fun setupView() {
        childOnCheckedChangeListener = CheckedStateTracker()
        passThroughListener = PassThroughHierarchyChangeListener()
        // Calls super directly, because this class's override only stores a listener inside the
        // wrapper.
        super.setOnHierarchyChangeListener(passThroughListener)
    }

    /**
     * A child that arrives checked takes over: the old one is unchecked under protection, then the
     * new id is recorded and reported.
     */
    override fun addView(child: View) {
        if (child is RadioCheckable && child.isChecked) {
            protectFromCheckedChange = true
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false)
            }
            protectFromCheckedChange = false
            setCheckedId(child.id, true)
        }
        super.addView(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Unlike the one-argument form, this skips a child whose id is already the checked id.
        if (child is RadioCheckable && child.isChecked && child.id != checkedId) {
            protectFromCheckedChange = true
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false)
            }
            protectFromCheckedChange = false
            setCheckedId(child.id, true)
        }
        super.addView(child, index, params)
    }

    /**
     * Keeps the wrapper installed and stores the caller's listener inside it, so the id and cache
     * bookkeeping still runs.
     */
    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener) {
        passThroughListener?.onHierarchyChangeListener = listener
    }

    /**
     * The child is checked under protection so the tracker stays quiet, and then the listener is
     * notified directly.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (checkedId != View.NO_ID) {
            protectFromCheckedChange = true
            setCheckedStateForView(checkedId, true)
            protectFromCheckedChange = false
            setCheckedId(checkedId, true)
        }
    }

    private fun setCheckedId(currentCheckedId: Int, isChecked: Boolean) {
        checkedId = currentCheckedId
        // The view is null when the id is NO_ID or not yet cached.
        onCheckedChangeListener?.onCheckedChanged(this, childViewsMap[checkedId], isChecked, checkedId)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    fun clearCheck() {
        check(View.NO_ID)
    }

    /**
     * NO_ID always passes, so clearCheck unchecks the current child. For example, with 5 checked,
     * check(7) unchecks 5, checks 7 and reports 7.
     */
    fun check(currentCheckedId: Int) {
        if (currentCheckedId == View.NO_ID || currentCheckedId != checkedId) {
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false)
            }
            if (currentCheckedId != View.NO_ID) {
                setCheckedStateForView(currentCheckedId, true)
            }
            setCheckedId(currentCheckedId, true)
        }
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        // Searches the cache first, then the subtree, and caches any hit. Views that are missing
        // or not RadioCheckable are skipped.
        val checkedView = childViewsMap[viewId] ?: findViewById<View>(viewId)?.also {
            childViewsMap[viewId] = it
        }
        if (checkedView is RadioCheckable) {
            checkedView.isChecked = checked
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Reacts to every reported change without reading isChecked.
     */
    private inner class CheckedStateTracker : RadioCheckable.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: View, isChecked: Boolean) {
            if (protectFromCheckedChange) return
            protectFromCheckedChange = true
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false)
            }
            protectFromCheckedChange = false

            val id = buttonView.id
            setCheckedId(id, true)
        }
    }

    private inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {
        var onHierarchyChangeListener: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            if (parent == this@ProductRadioGroup && child is RadioCheckable) {
                // Ids are generated because the group caches and checks children by id.
                var idToStore = child.id
                if (idToStore == View.NO_ID) {
                    idToStore = generateViewId()
                    child.id = idToStore
                }
                child.addOnCheckChangeListener(childOnCheckedChangeListener)
                childViewsMap[idToStore] = child
            }

            onHierarchyChangeListener?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent == this@ProductRadioGroup && child is RadioCheckable) {
                child.removeOnCheckChangeListener(childOnCheckedChangeListener)
            }
            // The cache entry is dropped for any removed child, whether or not it is
            // RadioCheckable.
            childViewsMap.remove(child.id)

            onHierarchyChangeListener?.onChildViewRemoved(parent, child)
        }
    }

    /**
     * The group always passes isChecked as true, and checkedId is NO_ID after clearCheck.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(radioGroup: View?, radioButton: View?, isChecked: Boolean, checkedId: Int)
    }
}
