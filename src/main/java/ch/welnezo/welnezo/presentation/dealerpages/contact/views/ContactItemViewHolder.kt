/*
 * Shows one contact entry (phone, email or location) as a row with an icon, a title and a
 * description, and hands the bound entry to the supplied callback when the row is tapped.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.ContactData
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.EmailContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.PhoneContact
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.bindView
import ch.welnezo.welnezo.presentation.shared.views.onClick

class ContactItemViewHolder(container: ViewGroup, onContact: (ContactData) -> Unit) : RecyclerViewHolder<ContactData>(container, R.layout.dealerpages_contact_item) {
    /**
     * Each view is looked up only on first access, because `by lazy` caches the result for the
     * holder's lifetime and reuses it across rebinds.
     */
    private val contactIcon: ImageView by lazy { bindView<ImageView>(R.id.contactIcon) }
    private val contactTitle: TextView by lazy { bindTextView(R.id.contactTitle) }
    private val contactDesc: TextView by lazy { bindTextView(R.id.contactDesc) }

    init {
        // The handler is registered once, when the holder is created. It reads uiModel at click
        // time, so a recycled holder forwards whichever entry is bound at that moment. While no
        // entry is bound, a tap does nothing.
        onClick(R.id.contactLayout) {
            uiModel?.let { onContact(it) }
        }
    }

    override fun onBind(uiModel: ContactData) {
        // This when is used as a value and has no else branch, so it must cover every ContactData
        // subtype. A new subtype needs an icon added here.
        val iconRes = when (uiModel) {
            is PhoneContact -> R.drawable.ic_phone
            is EmailContact -> R.drawable.ic_email
            is LocationContact -> R.drawable.ic_location
        }
        contactIcon.setImageResource(iconRes)
        contactTitle.text = uiModel.title
        contactDesc.text = uiModel.desc
    }
}
