/*
 * Wraps an already inflated generic error layout rather than acting as a RecyclerView holder.
 * Callers bind the title and message from a GenericErrorUiModel, may swap the icon, and toggle the
 * whole layout with show and hide.
 */
package ch.welnezo.shared.view

import androidx.annotation.DrawableRes
import ch.welnezo.shared.databinding.LayoutGenericErrorBinding
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.uimodel.GenericErrorUiModel

class GenericErrorViewHolder(private val genericErrorBinding: LayoutGenericErrorBinding) {

    /**
     * These getters read the binding on each access instead of caching the views.
     */
    private val rootView get() = genericErrorBinding.root
    private val icon get() = genericErrorBinding.ivErrorIcon
    private val title get() = genericErrorBinding.tvErrorTitle
    private val message get() = genericErrorBinding.tvErrorMessage

    fun show() {
        rootView.becomeVisible()
    }

    fun hide() {
        rootView.becomeGone()
    }

    fun bindTo(errorUiModel: GenericErrorUiModel) {
        title.setText(errorUiModel.title)
        message.setText(errorUiModel.message)
    }

    fun changeErrorIcon(@DrawableRes iconResId: Int) {
        icon.setImageResource(iconResId)
    }
}
