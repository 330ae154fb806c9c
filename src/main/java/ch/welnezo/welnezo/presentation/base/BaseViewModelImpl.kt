/*
 * Base view model that collects Rx subscriptions in one CompositeDisposable and releases them when
 * the screen detaches it.
 */
package ch.welnezo.welnezo.presentation.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the view model's subscriptions; onDetach disposes those still running.
 */
abstract class BaseViewModelImpl : BaseViewModel {

    private val disposables = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDetach() {
        // clear rather than dispose keeps the composite usable, so subscriptions added after
        // onDetach are still tracked.
        disposables.clear()
    }
}
