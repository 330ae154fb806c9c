/*
 * Also gives screens the App-level typefaces and component, one subscription container recreated
 * on demand, and a single reusable progress dialog.
 */
package ch.welnezo.welnezo.presentation.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.presentation.base.components.observeUiEvents
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.shared.services.Typefaces
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the screens whose view model is a [BaseViewModel]. The subclass injects its
 * dependencies in [injectDependencies], which runs first in onCreate. Subscriptions added with
 * [addDisposable] live until the next onPause; the view model's dialog, toast and snackbar events
 * are shown while the screen is resumed.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Must be set in injectDependencies; onDestroy calls onDetach on it, which throws if it was
     * never set.
     */
    lateinit var viewModel: VM

    private var disposables: CompositeDisposable? = null

    @Suppress("DEPRECATION")
    private var progressDialog: ProgressDialog? = null

    val typefaces: Typefaces
        get() = (application as App).typefaces

    fun getAs24Component(): AutoScout24Component = (application as App).aS24Component

    abstract fun injectDependencies()

    open fun englishScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the view model already exists for anything
        // that call restores, such as fragments.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        observeUiEvents { addDisposable(it) }
    }

    override fun onPause() {
        super.onPause()
        // A disposed CompositeDisposable disposes anything added later at once, so it is dropped
        // here and addDisposable makes a new one.
        disposables?.dispose()
        disposables = null
    }

    override fun onDestroy() {
        // Dismissed before the window goes away, and cleared so a later call builds a new dialog.
        dismissProgressDialog()
        viewModel.onDetach()
        super.onDestroy()
    }

    fun addDisposable(disposable: Disposable) {
        val current = disposables?.takeUnless { it.isDisposed } ?: CompositeDisposable().also { disposables = it }
        current.add(disposable)
    }

    @Suppress("DEPRECATION")
    fun showOrUpdateProgressDialog(message: String) {
        // One dialog is reused, and setCancelable(false) keeps back or outside taps from closing
        // it.
        val dialog = progressDialog ?: ProgressDialog(this).also {
            it.setCancelable(false)
            progressDialog = it
        }
        dialog.setMessage(message)
        // Repeated calls only change the message of the dialog already showing.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
