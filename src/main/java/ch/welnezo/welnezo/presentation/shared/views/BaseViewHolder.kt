/*
 * Base holder that collects Rx disposables while a model is bound and disposes them all when that
 * model is unbound.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.view.View
import androidx.annotation.CallSuper
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewHolder<T>(override val rootView: View) : ViewHolder<T> {

    private var mDisposables: CompositeDisposable? = null
    override var uiModel: T? = null

    fun addDisposable(disposable: Disposable) {
        mDisposables = RxUtil.addDisposable(mDisposables, disposable)
    }

    @CallSuper
    override fun onUnbind(uiModel: T) {
        // Nulling the field after disposal means the next addDisposable passes null to RxUtil
        // again.
        RxUtil.safetyDispose(mDisposables)
        mDisposables = null
    }
}
