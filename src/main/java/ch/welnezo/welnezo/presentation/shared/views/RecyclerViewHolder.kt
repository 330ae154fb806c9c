/*
 * RecyclerView holder that also implements ViewHolder. Like BaseViewHolder, it collects Rx
 * disposables while a model is bound and disposes them on unbind.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class RecyclerViewHolder<T> : RecyclerView.ViewHolder, ViewHolder<T> {

    override val rootView: View

    private var mDisposables: CompositeDisposable? = null
    override var uiModel: T? = null

    constructor(rootView: View) : super(rootView) {
        this.rootView = rootView
    }

    /**
     * Inflates with the container as parent, so layout params come from it, but does not attach,
     * because RecyclerView adds the item view itself.
     */
    constructor(container: ViewGroup, @LayoutRes layout: Int) : this(
            LayoutInflater.from(container.context).inflate(layout, container, false)
    )

    fun addDisposable(disposable: Disposable) {
        mDisposables = RxUtil.addDisposable(mDisposables, disposable)
    }

    @CallSuper
    override fun onUnbind(uiModel: T) {
        RxUtil.safetyDispose(mDisposables)
        mDisposables = null
    }
}
