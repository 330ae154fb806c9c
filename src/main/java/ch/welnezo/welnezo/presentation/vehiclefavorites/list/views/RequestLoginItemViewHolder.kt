/*
 * Renders the list row that asks the user to log in. The button label and the message are set from
 * RequestLoginItemUiModel on each bind.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.RequestLoginItemUiModel

class RequestLoginItemViewHolder(
    parent: ViewGroup,
    onLoginClick: () -> Unit
) : RecyclerViewHolder<RequestLoginItemUiModel>(parent, R.layout.vehiclefavorites_list_item_login) {
    private val mLoginButton: TextView by lazy {
        bindTextView(R.id.btnLogin)
    }

    private val mLoginMessage: TextView by lazy {
        bindTextView(R.id.txtMessage)
    }

    /**
     * Reading mLoginButton here resolves the lazy view at construction. Its click stays tied to
     * onLoginClick for the holder's whole lifetime, across every rebind.
     */
    init {
        mLoginButton.setOnClickListener {
            onLoginClick()
        }
    }

    override fun onBind(uiModel: RequestLoginItemUiModel) {
        mLoginButton.setText(uiModel.loginButton)
        mLoginMessage.setText(uiModel.message)
    }
}
