/*
 * Connects view models that emit dialog, progress, toast and snackbar events to the activity or
 * fragment that hosts them. `observeUiEvents` checks which of the four event interfaces the host's
 * `viewModel` implements. It subscribes to each matching stream on the io scheduler and handles
 * events on the main thread. It passes each resulting `Disposable` to the caller's handler, which
 * then owns disposing it. Each bind step turns one ui model into a platform widget, and a stream
 * error is logged with Timber and ends that subscription.
 */
package ch.welnezo.welnezo.presentation.base.components

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.base.BaseActivity
import ch.welnezo.welnezo.presentation.base.BaseFragment
import ch.welnezo.welnezo.presentation.base.components.alertdialog.AlertDialogUiModel
import ch.welnezo.welnezo.presentation.base.components.alertdialog.AlertDialogViewModel
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogUiModel
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogViewModel
import ch.welnezo.welnezo.presentation.base.components.snackbar.SnackbarUiModel
import ch.welnezo.welnezo.presentation.base.components.snackbar.SnackbarViewModel
import ch.welnezo.welnezo.presentation.base.components.toast.ToastUiModel
import ch.welnezo.welnezo.presentation.base.components.toast.ToastViewModel
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A view model may implement several of these interfaces, so each match gets its own subscription
 * and `handler` runs between zero and four times.
 */
fun BaseActivity<*>.observeUiEvents(handler: (Disposable) -> Unit) {
    (viewModel as? AlertDialogViewModel)?.let {
        handler(observeAlertDialogViewModel(this, it))
    }

    (viewModel as? ProgressDialogViewModel)?.let {
        handler(observeProgressDialogViewModel(this, it))
    }

    (viewModel as? ToastViewModel)?.let {
        handler(observeToastViewModel(this, it))
    }

    (viewModel as? SnackbarViewModel)?.let {
        handler(observeSnackbarViewModel(this, it))
    }
}

/**
 * Alert, progress and toast events use the hosting activity, but snackbars are placed through the
 * fragment's own view tree. Nothing is subscribed if the activity is already destroyed. If the
 * host is not a `BaseActivity`, nothing is subscribed either, and in testable builds this case
 * throws instead.
 */
fun BaseFragment<*>.observeUiEvents(handler: (Disposable) -> Unit) {
    val activity = lifecycleActivity
    if (activity is BaseActivity<*>) {
        if (!activity.isDestroyed) {
            (viewModel as? AlertDialogViewModel)?.let {
                handler(observeAlertDialogViewModel(activity, it))
            }

            (viewModel as? ProgressDialogViewModel)?.let {
                handler(observeProgressDialogViewModel(activity, it))
            }

            (viewModel as? ToastViewModel)?.let {
                handler(observeToastViewModel(activity, it))
            }

            (viewModel as? SnackbarViewModel)?.let {
                handler(observeSnackbarViewModel(this, it))
            }
        }
    } else if (BuildConfigUtil.isTestable()) {
        throw IllegalStateException("${this.javaClass.name} should be hosted by an extension of javaClass")
    }
}

private fun observeToastViewModel(activity: BaseActivity<*>, viewModel: ToastViewModel): Disposable {
    return viewModel.toastMessage
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bindToastMessage(activity, it) }, Timber::e)
}

private fun bindToastMessage(activity: BaseActivity<*>, uiModel: ToastUiModel) {
    try {
        // Any duration other than `LENGTH_LONG` falls back to `Toast.LENGTH_SHORT`.
        val duration = if (uiModel.duration == ToastUiModel.Duration.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val toast = Toast.makeText(activity, uiModel.message, duration)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    } catch (e: WindowManager.BadTokenException) {
        Timber.e(e, e.localizedMessage)
    }
}

private fun observeProgressDialogViewModel(activity: BaseActivity<*>, viewModel: ProgressDialogViewModel): Disposable {
    return viewModel.progressDialog
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bindProgressDialog(activity, it) }, Timber::e)
}

private fun bindProgressDialog(activity: BaseActivity<*>, uiModel: ProgressDialogUiModel) {
    // `IdlingState` hides the activity's progress dialog, while `LoadingState` shows it or
    // replaces the text of the one already showing.
    when (uiModel) {
        is ProgressDialogUiModel.IdlingState -> activity.dismissProgressDialog()
        is ProgressDialogUiModel.LoadingState -> activity.showOrUpdateProgressDialog(uiModel.message)
    }
}

/**
 * Takes a plain `Context`, so the dialog is built on whatever context is passed; both callers pass
 * the activity.
 */
private fun observeAlertDialogViewModel(context: Context, viewModel: AlertDialogViewModel): Disposable {
    return viewModel.alertDialog
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ context.displayAlertDialog(it) }, Timber::e)
}

/**
 * Public, so callers can also show a dialog directly without a view model. A button whose label is
 * null or blank is not added, so a model with two blank labels gives a dialog with no buttons.
 */
fun Context.displayAlertDialog(uiModel: AlertDialogUiModel) {
    val dialogBuilder = AlertDialog.Builder(this)
        .setTitle(uiModel.title)
        .setMessage(uiModel.message)
        .setCancelable(uiModel.cancelable)

    if (!(uiModel.positiveButton.isNullOrBlank())) {
        dialogBuilder.setPositiveButton(uiModel.positiveButton) { dialog, which ->
            uiModel.positiveButtonListener?.invoke()
        }
    }
    if (!(uiModel.negativeButton.isNullOrBlank())) {
        dialogBuilder.setNegativeButton(uiModel.negativeButton) { dialog, which ->
            uiModel.negativeButtonListener?.invoke()
        }
    }
    // The dismiss listener can be set on the builder, but the show listener is set on the created
    // dialog because `AlertDialog.Builder` has no setter for it.
    uiModel.onDismissListener?.let { listener ->
        dialogBuilder.setOnDismissListener { listener() }
    }

    val dialog = dialogBuilder.create()

    uiModel.onShowListener?.let { listener ->
        dialog.setOnShowListener { listener() }
    }

    dialog.show()
}

private fun observeSnackbarViewModel(activity: BaseActivity<*>, viewModel: SnackbarViewModel): Disposable {
    return viewModel.snackbar
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { model ->
                (activity.findViewById<View>(R.id.coordinator_layout) ?: activity.findViewById<View>(android.R.id.content))?.let {
                    bindSnackbar(it, model)
                }
            },
            Timber::e
        )
}

/**
 * The fragment's `view` is null before its view is created or after it is destroyed, and in that
 * case the snackbar event is dropped.
 */
private fun observeSnackbarViewModel(fragment: BaseFragment<*>, viewModel: SnackbarViewModel): Disposable {
    return viewModel.snackbar
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { model ->
                // Prefer the coordinator layout, then the content view, then the fragment's root view
                (fragment.view?.findViewById<View>(R.id.coordinator_layout) ?: fragment.view?.findViewById<View>(android.R.id.content) ?: fragment.view)?.let {
                    bindSnackbar(it, model)
                }
            },
            Timber::e
        )
}

private fun bindSnackbar(container: View, uiModel: SnackbarUiModel) {
    try {
        // An indefinite duration keeps the snackbar until dismissed or its action is tapped.
        val duration = when (uiModel.duration) {
            SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
            SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
            else -> Snackbar.LENGTH_INDEFINITE
        }

        val snackbar = Snackbar.make(
            container,
            uiModel.message,
            duration
        )

        // Tapping the action runs the model's callback, and the snackbar dismisses itself
        // afterwards.
        uiModel.snackbarAction?.let { action ->
            snackbar.setAction(action.actionLabel) { action.action() }
        }

        // `onDismiss` is tied to the snackbar view detaching from the window. It therefore runs on
        // any removal, such as a timeout, a swipe or an action tap, and also when the container is
        // torn down.
        snackbar.view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
                uiModel.onDismiss?.invoke()
            }

            override fun onViewAttachedToWindow(v: View) {}
        })

        snackbar.show()

    } catch (e: WindowManager.BadTokenException) {
        // As with toasts, a stale window token is logged rather than allowed to crash the app.
        Timber.e(e, e.localizedMessage)
    }
}
