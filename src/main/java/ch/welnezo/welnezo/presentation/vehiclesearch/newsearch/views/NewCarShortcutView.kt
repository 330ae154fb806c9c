/*
 * Shows a new-car and a used-car checkbox and keeps them in two-way sync with a
 * NewCarShortcutViewModel. User toggles reach the view model through listeners set up in init.
 * bindTo subscribes to the label and checked-state streams on the main thread and hands each
 * subscription to the view model through addDisposable. It then calls setUp,
 * setUpVisibilityChangeListener and updateLabels. When the view model pushes a checked value, the
 * box's listener is detached while the box is set, so that change is not sent back as a user
 * toggle.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import ch.welnezo.welnezo.databinding.NewCarItemBinding
import ch.welnezo.welnezo.vehiclesearch.models.NewCarShortcutViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class NewCarShortcutView(
    context: Context,
    attrSet: AttributeSet?,
    defStyle: Int = 0
) : LinearLayout(context, attrSet, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrSet: AttributeSet) : this(context, attrSet, 0)

    /**
     * Attaching with true adds the inflated layout as children of this LinearLayout. It must be
     * declared before the init block, because property initializers and init run in declaration
     * order and the checkbox getters read this binding.
     */
    private val viewBinding: NewCarItemBinding = NewCarItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This stays null until bindTo runs. The listeners use a safe call, so toggles made before
     * binding are dropped.
     */
    private var newCarShortcutViewModel: NewCarShortcutViewModel? = null

    init {
        setUpNewCarCheckListeners()
        setUpUsedCarCheckListeners()
    }

    private val checkNewCar: MaterialCheckBox
        get() = viewBinding.checkNewCar

    private val checkUsedCar: MaterialCheckBox
        get() = viewBinding.checkUsedCar

    /**
     * Each call to bindTo adds another four subscriptions to the given view model. The view model
     * owns their disposal through addDisposable.
     */
    fun bindTo(newCarShortcutViewModel: NewCarShortcutViewModel) {
        this.newCarShortcutViewModel = newCarShortcutViewModel
        newCarShortcutViewModel.addDisposable(
            newCarShortcutViewModel.getNewCarLabel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ text: String? -> checkNewCar.setText(text) }, { error -> Timber.d(error) })
        )
        newCarShortcutViewModel.addDisposable(
            newCarShortcutViewModel.getUsedCarLabel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ text: String? -> checkUsedCar.setText(text) }, { error -> Timber.d(error) })
        )
        newCarShortcutViewModel.addDisposable(
            newCarShortcutViewModel.getNewCarCheckChangedSource()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checked: Boolean ->
                    Timber.d("New car checked: $checked")
                    // A value equal to what the box already shows needs no work. For example, if
                    // the stream emits true while the box is checked, the box and its listener are
                    // left untouched.
                    if (checked == checkNewCar.isChecked) {
                        Timber.d("New car checked status didn\'t change, no update needed")
                        return@subscribe
                    }
                    checkNewCar.setOnCheckedChangeListener(null)
                    checkNewCar.setChecked(checked)
                    setUpNewCarCheckListeners()
                }, { error -> Timber.d(error) })
        )
        newCarShortcutViewModel.addDisposable(
            newCarShortcutViewModel.getUsedCarCheckChangedSource()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checked: Boolean ->
                    Timber.d("Used car checked: $checked")
                    if (checked == checkUsedCar.isChecked) {
                        Timber.d("Used car checked status didn't change, no update needed")
                        return@subscribe
                    }
                    // This is the same detach, set and reattach sequence as for the new-car box,
                    // so a pushed value is not echoed back through updateUsedCarStatus.
                    checkUsedCar.setOnCheckedChangeListener(null)
                    checkUsedCar.setChecked(checked)
                    setUpUsedCarCheckListeners()
                }, { error -> Timber.d(error) })
        )
        newCarShortcutViewModel.setUp()
        newCarShortcutViewModel.setUpVisibilityChangeListener()
        newCarShortcutViewModel.updateLabels()
    }

    /**
     * This is called from init and again after every programmatic update, because that update
     * removes the listener.
     */
    private fun setUpNewCarCheckListeners() {
        checkNewCar.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            newCarShortcutViewModel?.updateNewCarStatus(
                b
            )
        }
    }

    private fun setUpUsedCarCheckListeners() {
        checkUsedCar.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            newCarShortcutViewModel?.updateUsedCarStatus(
                b
            )
        }
    }

}
