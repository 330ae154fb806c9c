/*
 * Binds the dealer contact header: the section title, optional info and makes text, and a website
 * row. The website row's click listener is set once at construction and passes the holder's
 * current uiModel to the onOpenWebsite callback.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.presentation.shared.util.displayTextOrGone
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.bindView

/**
 * View holder for the Dealer Page contact details header
 * Use [DealerPageContactUiModel] to bind the data.
 */
class ContactHeaderViewHolder(container: ViewGroup, onOpenWebsite: (uiModel: DealerPageContactUiModel) -> Unit) : RecyclerViewHolder<DealerPageContactUiModel>(container, R.layout.dealerpages_contact_header) {

    private val sectionHeader: TextView by lazy {
        this@ContactHeaderViewHolder.bindTextView(R.id.sectionTitle)
    }

    private val dealerInfo: TextView by lazy {
        this@ContactHeaderViewHolder.bindTextView(R.id.dealerInfo)
    }

    private val dealerMakes: TextView by lazy {
        this@ContactHeaderViewHolder.bindTextView(R.id.dealerMakes)
    }

    private val websiteText: TextView by lazy {
        this@ContactHeaderViewHolder.bindTextView(R.id.websiteText)
    }

    private val websiteLayout: ViewGroup by lazy {
        this@ContactHeaderViewHolder.bindView(R.id.websiteLayout) as ViewGroup
    }

    /**
     * Registering in init rather than in onBind avoids adding a new listener on every bind. It
     * also resolves the lazy websiteLayout at construction.
     */
    init {
        // If uiModel is null, the click is ignored.
        websiteLayout.setOnClickListener { uiModel?.let { onOpenWebsite(it) } }
    }

    override fun onBind(uiModel: DealerPageContactUiModel) {
        sectionHeader.text = uiModel.sectionHeader
        dealerInfo.displayTextOrGone(uiModel.contactInfo)
        dealerMakes.displayTextOrGone(uiModel.makes)

        // Visibility is set in both branches because a recycled holder keeps the state left by its
        // previous model.
        if (uiModel.hasWebsite()) {
            websiteLayout.visibility = View.VISIBLE
            websiteText.text = uiModel.websiteText
        } else {
            // A blank or null website hides the whole row, and websiteText is left unchanged.
            websiteLayout.visibility = View.GONE
        }
    }
}
