/*
 * Fragment base that ties UI-event subscriptions to the time the fragment is resumed. onResume
 * subscribes through observeUiEvents and hands each Disposable to addDisposable. onPause disposes
 * the whole set and drops it, so the next resume starts with a new one. onDestroy detaches the
 * view model, so viewModel must have been set by then.
 */
package ch.welnezo.welnezo.presentation.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ch.welnezo.welnezo.presentation.base.components.observeUiEvents
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Fragment counterpart of [BaseActivity]: the view model's dialog, toast and snackbar events are
 * shown while the fragment is resumed.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    lateinit var viewModel: VM

    private var disposables: CompositeDisposable? = null

    val lifecycleActivity: FragmentActivity?
        get() = activity

    override fun onResume() {
        super.onResume()
        observeUiEvents { addDisposable(it) }
    }

    override fun onPause() {
        super.onPause()
        disposables?.dispose()
        disposables = null
    }

    override fun onDestroy() {
        viewModel.onDetach()
        super.onDestroy()
    }

    fun addDisposable(disposable: Disposable) {
        // A disposed CompositeDisposable rejects additions, so a new one is made when the field is
        // null or already disposed; for example, the first add after onPause creates a fresh
        // composite.
        val current = disposables?.takeUnless { it.isDisposed } ?: CompositeDisposable().also { disposables = it }
        current.add(disposable)
    }
}
