/*
 * Binding contract that calls onUnbind, onBind or onBindDefault only when the bound model actually
 * changes.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.view.View

interface ViewHolder<T> {

    val rootView: View

    var uiModel: T?

    fun clear() {
        uiModel?.let { onUnbind(it) }
        uiModel = null
    }

    fun bind(uiModel: T?) {
        var bindDef = true
        // Example: bind(a) then bind(null) calls onUnbind(a) and then onBindDefault; calling
        // bind(a) twice binds only once, since an equal model skips all callbacks.
        if (uiModel != this.uiModel) {
            this.uiModel?.let { onUnbind(it) }
            this.uiModel = null

            uiModel?.let {
                bindDef = false
                onBind(it)
            }
            if (bindDef) {
                onBindDefault()
            }
        }
        this.uiModel = uiModel
    }

    fun onBind(uiModel: T)

    fun onBindDefault() {
    }

    fun onUnbind(uiModel: T) {
    }
}
