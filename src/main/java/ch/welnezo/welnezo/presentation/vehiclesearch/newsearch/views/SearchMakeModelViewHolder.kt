/*
 * Renders a list of make/model rows inside a LinearLayout, with an add button kept as the last
 * child, and turns row events into index-based Listener calls. bind copies the UI models into
 * mUiModels and then reuses, creates or removes MakeModelViewHolder instances until there is one
 * per model. The add button is shown only when the model supplies its label. Each row callback
 * finds its row's current index by looking up the UI model in mUiModels, so reported indices
 * follow the latest bind.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.MakeModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel

class SearchMakeModelViewHolder(
    val itemView: LinearLayout,
    listener: Listener,
) {
    /**
     * This mirrors the last bound list, and its order defines every index passed to Listener.
     */
    private val mUiModels = mutableListOf<MakeModelUiModel>()
    private val addMakeModelButton: Button by lazy { itemView.findViewById(R.id.btnAddVehicleSlot) }

    /**
     * indexOf compares with equals, so when two UI models are equal the first one's index is
     * reported. A model that is no longer in the list gets -1 and is ignored.
     */
    private val mMakeModelListener = object : MakeModelViewHolder.Listener {
        // Both onRemove and onRemoveMake are reported to the listener as onRemoveMake.
        override fun onRemove(uiModel: MakeModelUiModel) {
            mUiModels.indexOf(uiModel).let { index ->
                if (index >= 0) {
                    listener.onRemoveMake(index)
                }
            }
        }
        override fun onRemoveMake(uiModel: MakeModelUiModel) {
            mUiModels.indexOf(uiModel).let { index ->
                if (index >= 0) {
                    listener.onRemoveMake(index)
                }
            }
        }

        override fun onRemoveModel(uiModel: MakeModelUiModel) {
            mUiModels.indexOf(uiModel).let { index ->
                if (index >= 0) {
                    listener.onRemoveModel(index)
                }
            }
        }

        override fun onTypenameChanged(uiModel: MakeModelUiModel, newValue: String?) {
            mUiModels.indexOf(uiModel).let { index ->
                if (index >= 0) {
                    listener.onTypenameChanged(index, newValue)
                }
            }
        }

        override fun onSelectMake(uiModel: MakeModelUiModel) {
            mUiModels.indexOf(uiModel).let { index ->
                if (index >= 0) {
                    listener.onSelectMake(index, uiModel)
                }
            }
        }

        override fun onSelectModel(uiModel: MakeModelUiModel) {
            mUiModels.indexOf(uiModel).let { index ->
                if (index >= 0) {
                    listener.onSelectModel(index, uiModel)
                }
            }
        }
    }

    /**
     * These holders match mUiModels by position.
     */
    private val mViewHolders = ArrayList<MakeModelViewHolder>()

    init {
        addMakeModelButton.setOnClickListener { listener.onAddMakeModel() }
    }

    fun bind(uiModel: SearchMakeModelUiModel) {
        bindMakeModels(uiModel.makeModels)
        // A null label hides the button with GONE, so it takes no space.
        uiModel.addMakeModelButton?.let {
            addMakeModelButton.visibility = View.VISIBLE
            addMakeModelButton.text = it
        } ?: run {
            addMakeModelButton.visibility = View.GONE
        }
    }

    private fun bindMakeModels(uiModels: List<MakeModelUiModel>) {
        // The list is replaced wholesale so index lookups reflect only the newly bound models.
        mUiModels.clear()
        mUiModels.addAll(uiModels)

        val count = mUiModels.size
        (0 until count).forEach { index ->
            val holder = if (mViewHolders.size > index) {
                mViewHolders[index]
            } else {
                // Math.max keeps the insert index at 0 when the layout has no children.
                MakeModelViewHolder(itemView, mMakeModelListener).also {
                    mViewHolders.add(it)
                    // Insert before the last child so the add button stays at the bottom
                    itemView.addView(it.rootView, Math.max(0, (itemView.childCount - 1)))
                }
            }
            holder.bind(mUiModels[index])
        }

        (mViewHolders.size - 1 downTo count).forEach { index ->
            val holder = mViewHolders.removeAt(index)
            // Surplus holders are removed from the highest index down to count, so removeAt never
            // shifts a position still to be visited. For example, with 5 holders and count 2,
            // indices 4, 3 and 2 are removed. With no surplus, the range is empty.
            itemView.removeView(holder.rootView)
            holder.clear()
        }
    }

    interface Listener {
        fun onTypenameChanged(index: Int, value: String?)
        fun onSelectMake(index: Int, uiModel: MakeModelUiModel)
        fun onSelectModel(index: Int, uiModel: MakeModelUiModel)
        fun onRemoveMake(index: Int)
        fun onRemoveModel(index: Int)
        fun onAddMakeModel()
    }
}
