/*
 * Connects a screen's view model to Android UI: for each event interface the view model implements
 * (alert dialog, progress dialog, toast, snackbar), it subscribes to that model's stream. Each
 * subscription runs on the io scheduler, delivers items on the main thread, and renders them
 * through the bind or display helpers below. Each resulting Disposable goes to the caller's
 * handler, so stopping the streams is left to the caller. Errors in a stream are only logged with
 * Timber. Fragments render dialogs and toasts through their host BaseActivity, but show snackbars
 * inside their own view.
 */
package ch.welnezo.shared.exts

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import ch.welnezo.shared.BaseActivity
import ch.welnezo.shared.BaseFragment
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import ch.welnezo.shared.viewmodel.AlertDialogViewModel
import ch.welnezo.shared.viewmodel.ProgressDialogViewModel
import ch.welnezo.shared.viewmodel.SnackbarViewModel
import ch.welnezo.shared.viewmodel.ToastViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

// BaseActivity

fun BaseActivity<*>.observeUiEvents(handler: (disposable: Disposable) -> Unit) {
    (viewModel as? AlertDialogViewModel)?.run {
        // One view model may implement several of these interfaces. Each match creates its own
        // subscription, and each subscription gets its own handler call.
        observeAlertDialogViewModel(this)?.run(handler)
    }
    (viewModel as? ProgressDialogViewModel)?.run {
        observeProgressDialogViewModel(this)?.run(handler)
    }
    (viewModel as? ToastViewModel)?.run {
        observeToastViewModel(this)?.run(handler)
    }
    (viewModel as? SnackbarViewModel)?.run {
        observeSnackbarViewModel(this)?.run(handler)
    }
}

fun BaseFragment<*>.observeUiEvents(handler: (disposable: Disposable) -> Unit) {
    // If the host is missing, is not a BaseActivity, or is already destroyed, nothing is
    // subscribed and the handler is never called, so no dialog or toast is built on a dead window.
    val baseActivity = lifecycleActivity as? BaseActivity<*> ?: return
    if (baseActivity.isDestroyed) return

    (viewModel as? AlertDialogViewModel)?.run {
        baseActivity.observeAlertDialogViewModel(this)?.run(handler)
    }
    (viewModel as? ProgressDialogViewModel)?.run {
        baseActivity.observeProgressDialogViewModel(this)?.run(handler)
    }
    (viewModel as? ToastViewModel)?.run {
        baseActivity.observeToastViewModel(this)?.run(handler)
    }
    (viewModel as? SnackbarViewModel)?.run {
        // Unlike the three calls above, this call resolves to the BaseFragment overload, so the
        // snackbar container is looked up inside the fragment's view rather than the activity's.
        observeSnackbarViewModel(this)?.run(handler)
    }
}

/**
 * The toast is centred on screen. A BadTokenException, thrown when the window can no longer show
 * it, is logged and swallowed instead of crashing the app.
 */
fun BaseActivity<*>.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    try {
        val toast = Toast.makeText(this, message, duration)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    } catch (e: WindowManager.BadTokenException) {
        Timber.e(e, e.localizedMessage)
    }
}

private fun BaseActivity<*>.observeToastViewModel(viewModel: ToastViewModel) =
    viewModel.toastMessage
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bindToastMessage(it) }) { Timber.e(it) }

/**
 * Only ToastUiModel.Duration.LENGTH_LONG maps to Toast.LENGTH_LONG; every other duration value
 * becomes Toast.LENGTH_SHORT.
 */
private fun BaseActivity<*>.bindToastMessage(uiModel: ToastUiModel) =
    showToast(uiModel.message, if (uiModel.duration == ToastUiModel.Duration.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

private fun BaseActivity<*>.observeProgressDialogViewModel(viewModel: ProgressDialogViewModel) =
    viewModel.progressDialog
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bindProgressDialog(it) }) { Timber.e(it) }

private fun BaseActivity<*>.bindProgressDialog(uiModel: ProgressDialogUiModel) {
    // IdlingState dismisses the progress dialog. LoadingState passes its message on, so every
    // loading event carries the text to display.
    when (uiModel) {
        is ProgressDialogUiModel.IdlingState -> dismissProgressDialog()
        is ProgressDialogUiModel.LoadingState -> showOrUpdateProgressDialog(uiModel.message)
    }
}

/**
 * Declared on Context rather than BaseActivity, so the dialog is built against whichever context
 * receives the call.
 */
private fun Context.observeAlertDialogViewModel(viewModel: AlertDialogViewModel) =
    viewModel.alertDialog
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ displayAlertDialog(it) }) { Timber.e(it) }

fun Context.displayAlertDialog(uiModel: AlertDialogUiModel) {
    val alertBuilder = MaterialAlertDialogBuilder(this)
        .setTitle(uiModel.title)
        .setMessage(uiModel.message)
        .setCancelable(uiModel.cancelable)
    // A null or blank label leaves the button out entirely. A present label with a null listener
    // still adds the button, but clicking it only closes the dialog.
    if (!uiModel.positiveButton.isNullOrBlank()) {
        alertBuilder.setPositiveButton(uiModel.positiveButton) { _, _ ->
            uiModel.positiveButtonListener?.invoke()
        }
    }
    if (!uiModel.negativeButton.isNullOrBlank()) {
        alertBuilder.setNegativeButton(uiModel.negativeButton) { _, _ ->
            uiModel.negativeButtonListener?.invoke()
        }
    }
    uiModel.onDismissListener?.let { listener ->
        alertBuilder.setOnDismissListener {
            listener.invoke()
        }
    }
    // The show listener is attached to the created dialog, because the builder offers no way to
    // set one.
    val alert = alertBuilder.create()
    uiModel.onShowListener?.let { listener ->
        alert.setOnShowListener {
            listener.invoke()
        }
    }
    alert.show()
}

@Suppress("HardCodedStringLiteral")
private fun BaseActivity<*>.observeSnackbarViewModel(viewModel: SnackbarViewModel) =
    viewModel.snackbar
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ uiModel ->
            val container =
                findViewById<View>(snackbarContainer) ?: findViewById(android.R.id.content)

            // The activity's snackbarContainer view is tried first, then android.R.id.content. If
            // neither is found, the event is dropped silently.
            if (container != null) {
                bindSnackbar(container, uiModel)
            }
        }) { Timber.e(it) }

private fun BaseFragment<*>.observeSnackbarViewModel(viewModel: SnackbarViewModel) =
    viewModel.snackbar
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiModel ->
                var container = view?.findViewById<View>(snackbarContainer)
                // Fallback order is the snackbarContainer view inside the fragment view, then a
                // content view within it, then the fragment's root view itself. When view is null,
                // every step fails and the event is dropped.
                if (view == null || container == null) {
                    container = view?.findViewById(android.R.id.content)
                }
                if (container == null) {
                    container = view
                }

                if (container != null) {
                    bindSnackbar(container, uiModel)
                }
            }) { Timber.e(it) }

@SuppressLint("WrongConstant")
@Suppress("HardCodedStringLiteral")
private fun bindSnackbar(container: View, uiModel: SnackbarUiModel) =
    try {
        // An indefinite duration keeps the snackbar until the user dismisses it or the action is used.
        val duration = when (uiModel.duration) {
            SnackbarUiModel.Duration.LENGTH_LONG -> Snackbar.LENGTH_LONG
            SnackbarUiModel.Duration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
            else -> Snackbar.LENGTH_INDEFINITE
        }

        val snack = Snackbar.make(container, uiModel.message, duration)
        uiModel.snackbarAction?.run {
            // The action label becomes the button text, and tapping it runs the model's action.
            snack.setAction(actionLabel) { action() }
        }
        // Detaching the snackbar view means it was dismissed
        snack.view.addOnAttachStateChangeListener {
            uiModel.onDismiss?.invoke()
        }
        snack.show()
    } catch (e: WindowManager.BadTokenException) {
        // As in showToast, a window that can no longer host the snackbar is logged instead of
        // crashing.
        Timber.e(e, e.localizedMessage)
    }
