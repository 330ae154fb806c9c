/*
 * Binds the account header row of a RecyclerView. It shows the header's title and action text, and
 * shows the email only for a logged-in user. The click listener on the manage-account view is set
 * once in init and reads the header stored by the latest bind, so a recycled holder acts on the
 * row it currently shows. A click goes to featureSelectListener when the user is logged in, and to
 * loginRequestListener otherwise.
 */
package ch.welnezo.welnezo.more.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.databinding.ItemAccountHeaderBinding
import ch.welnezo.welnezo.extensions.becomeVisibleIf
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.listener.LoginRequestListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature

class AccountHeaderViewHolder(
    parent: ViewGroup,
    private val featureSelectListener: FeatureSelectListener,
    private val loginRequestListener: LoginRequestListener
) : RecyclerView.ViewHolder(
    ItemAccountHeaderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).root
) {

    private val viewBinding = ItemAccountHeaderBinding.bind(itemView)
    private var accountHeader: MoreFeature.AccountHeader? = null

    private val title = viewBinding.accountTitle
    private val email = viewBinding.email
    private val manageAccount = viewBinding.manageAccount

    init {
        manageAccount.setOnClickListener {
            // Before the first bind the stored header is null, so the check fails and a click asks
            // for login.
            if (accountHeader?.isLoggedIn == true) {
                accountHeader?.let { featureSelectListener.onFeatureSelected(it) }
            } else {
                loginRequestListener.onLoginRequested()
            }
        }
    }

    fun bind(accountHeader: MoreFeature.AccountHeader) {
        this.accountHeader = accountHeader
        title.text = accountHeader.featureTitle
        email.text = accountHeader.email
        email.becomeVisibleIf(accountHeader.isLoggedIn)
        manageAccount.text = accountHeader.actionText
    }
}
