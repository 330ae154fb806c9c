/*
 * Binds one business-hours block. The section header and message are hidden when they are null,
 * and each hour pair fills a row view that is added to the holder's root layout. Row views persist
 * across binds in a list, so a rebound holder reuses its existing rows and removes any extras.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerBusinessHour
import ch.welnezo.welnezo.presentation.shared.util.displayTextOrGone
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.shared.services.Typefaces

/**
 * View holder for the Dealer Page contact details business hours
 * Use [DealerBusinessHour] to bind the data.
 */
class ContactBusinessHourViewHolder(container: ViewGroup, val typefaces: Typefaces) : RecyclerViewHolder<DealerBusinessHour>(container, R.layout.dealerpages_contact_businesshour) {

    /**
     * Must mirror the rows inside the root layout. Changing one without the other would leave
     * stale or duplicated rows on the next bind.
     */
    private val mHourViews = ArrayList<View>()

    private val sectionHeader: TextView by lazy {
        this@ContactBusinessHourViewHolder.bindTextView(R.id.sectionHeader, typefaces.medium)
    }

    private val businessHourTitle: TextView by lazy {
        this@ContactBusinessHourViewHolder.bindTextView(R.id.businessHourTitle, typefaces.medium)
    }

    private val businessHourMessage: TextView by lazy {
        this@ContactBusinessHourViewHolder.bindTextView(R.id.businessHourMessage)
    }

    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(container.context)
    }


    override fun onBind(uiModel: DealerBusinessHour) {
        sectionHeader.displayTextOrGone(uiModel.sectionHeader)
        businessHourTitle.text = uiModel.title
        businessHourMessage.displayTextOrGone(uiModel.message)

        // Assumes the layout root is a ViewGroup, since rows are inserted directly into it.
        val overviewLayout = rootView as ViewGroup
        var index = 0

        // Reuse already inflated hour rows, inflate new ones as needed; rows start after the two header views
        for (hour in uiModel.hours) {
            val hourView: View
            if (mHourViews.size > index) {
                hourView = mHourViews[index]
            } else {
                hourView = mInflater.inflate(R.layout.dealerpages_contact_businesshour_item, overviewLayout, false)
                mHourViews.add(hourView)
                // Example: binding three hours on a fresh holder puts the rows at child positions
                // 2, 3 and 4.
                overviewLayout.addView(hourView, index + 2)
            }

            val txtTitle = hourView.findViewById<TextView>(R.id.txtTitle)
            txtTitle.text = hour.first

            val txtMessage = hourView.findViewById<TextView>(R.id.txtMessage)
            txtMessage.text = hour.second

            index++
        }

        // Drops rows beyond the new count. For example, binding two hours after four removes at
        // index 2 twice; the same index works each time because the list shifts down after every
        // removal.
        while (mHourViews.size > index) {
            val hourView = mHourViews.removeAt(index)
            overviewLayout.removeView(hourView)
        }
    }
}
