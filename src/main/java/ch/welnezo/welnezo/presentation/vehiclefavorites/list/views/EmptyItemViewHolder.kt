/*
 * Shows the empty state of the favorites list: each bind fills a title, a message and two optional
 * buttons from an EmptyItemUiModel. Click handling is set up once at construction and calls the
 * lambdas passed in, so it does not depend on which model is bound later.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.util.displayTextOrGone
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.EmptyItemUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class EmptyItemViewHolder(
    parent: ViewGroup,
    typefaces: Typefaces,
    onSearchClick: () -> Unit,
    onLoginClick: () -> Unit
) : RecyclerViewHolder<EmptyItemUiModel>(parent, R.layout.vehiclefavorites_list_item_empty) {
    private val mTitle: TextView by lazy {
        bindTextView(R.id.txtNoResultTitle, typefaces.medium)
    }

    private val mMessage: TextView by lazy {
        bindTextView(R.id.txtNoResultMessage)
    }

    private val mSearchButton: TextView by lazy {
        bindTextView(R.id.btnGoToSearch)
    }

    private val mLoginButton: TextView by lazy {
        bindTextView(R.id.btnGoToLogin)
    }

    /**
     * Reading the lazy buttons here resolves them as soon as the holder is built. Their listeners
     * call the constructor callbacks, so rebinding to another model never has to attach them
     * again.
     */
    init {
        mSearchButton.setOnClickListener {
            onSearchClick()
        }
        mLoginButton.setOnClickListener {
            onLoginClick()
        }
    }

    override fun onBind(uiModel: EmptyItemUiModel) {
        mTitle.setText(uiModel.title)
        mMessage.setText(uiModel.message)
        // Each button's text comes from its own model field through displayTextOrGone, so the
        // login and search buttons are handled independently of each other.
        mLoginButton.displayTextOrGone(uiModel.loginButton)
        mSearchButton.displayTextOrGone(uiModel.searchButton)
    }
}
