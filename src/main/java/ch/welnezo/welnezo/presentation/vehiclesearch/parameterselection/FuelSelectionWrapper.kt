/*
 * Shows a dialog that lists search options in a RecyclerView, backed by the injected view model.
 * The options Single is loaded on the io scheduler and delivered on the main thread, where the
 * adapter is bound and the dialog is shown. Toggles are sent to toggleOption, and the positive
 * button commits them. Dismissing the dialog disposes the subscription, and disposing the
 * subscription dismisses the dialog, so either side tears down the other.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views.ParameterSelectionAdapter
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.services.Typefaces
import ch.welnezo.welnezo.vehiclesearch.models.ISearchParameterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FuelSelectionWrapper {
    /**
     * Must be injected before showSelectionDialog is called, or accessing it throws because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModel: ParameterSelectionViewModel

    fun showSelectionDialog(activity: Activity, vm: ISearchParameterViewModel, typefaces: Typefaces): Disposable {
        val alertDialogBuilder = AlertDialog.Builder(activity)

        val adapter = ParameterSelectionAdapter(typefaces,
                { options, toggledOption -> viewModel.toggleOption(options, toggledOption) },
                { option ->
                    option.additionalInfo?.extraInfo?.let {
                        AppUtil.openWebView(activity, it.extraInfoUrl, it.extraInfoText)
                    }
                })
        val listView = RecyclerView(activity).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        alertDialogBuilder.setView(listView)

        alertDialogBuilder.setTitle(vm.textOfDialogTitle())
                .setNegativeButton(vm.textOfCancelButton(), null)
                .setPositiveButton(vm.textOfChooseButton()) { _, _ ->
                    viewModel.commitChanges()
                }
        // The dialog is created here but only shown once the first options list arrives.
        val alertDialog = alertDialogBuilder.create()
        val options = viewModel.options
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {
                    // The isShowing check keeps this from dismissing a dialog that is already gone
                    // or was never shown.
                    if (alertDialog.isShowing) {
                        alertDialog.dismiss()
                    }
                }
        val disposable = options
                .subscribe({
                    adapter.bind(it)
                    if (!alertDialog.isShowing) {
                        alertDialog.show()
                    }
                }, {
                    // On error the failure is only logged, and the dialog is never shown.
                    Timber.i(it)
                })
        alertDialog.setOnDismissListener {
            RxUtil.safetyDispose(disposable)
        }
        return disposable
    }
}
