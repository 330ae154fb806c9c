/*
 * Feeds the fragment's feature list into a RecyclerView. getItemViewType classifies each position,
 * and both onCreateViewHolder and onBindViewHolder branch on that result. As a consequence, the
 * holder casts in onBindViewHolder match the holder created for the same type. The header holder
 * receives both listeners, while plain rows receive only the select listener. The item count is
 * zero until bind is called.
 */
package ch.welnezo.welnezo.more.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.listener.LoginRequestListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.more.viewholder.AccountHeaderViewHolder
import ch.welnezo.welnezo.more.viewholder.MoreViewHolder

/**
 * Shows the account header with its own view holder and every other feature as a plain item.
 */
class MoreAdapter(
    private val featureSelectListener: FeatureSelectListener,
    private val loginRequestListener: LoginRequestListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The two constants only need to differ from each other. RecyclerView uses them to pick
         * and reuse holders of the matching kind.
         */
        private const val ACCOUNT_HEADER_ITEM = 1
        private const val FEATURE_ITEM = 2
    }

    private var featureList: List<MoreFeature> = emptyList()
    private var accountHeaderIndex = -1

    /**
     * For example, the list [AccountHeader, About] yields the types 1 and 2.
     */
    override fun getItemViewType(position: Int) =
        if (featureList[position] is MoreFeature.AccountHeader) ACCOUNT_HEADER_ITEM else FEATURE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ACCOUNT_HEADER_ITEM -> AccountHeaderViewHolder(parent, featureSelectListener, loginRequestListener)
        else -> MoreViewHolder(parent, featureSelectListener)
    }

    override fun getItemCount(): Int {
        return featureList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ACCOUNT_HEADER_ITEM -> {
                // This cast cannot fail, because getItemViewType reported an AccountHeader at this
                // position.
                val accountHeader = featureList[position] as MoreFeature.AccountHeader
                (holder as AccountHeaderViewHolder).bind(accountHeader)
            }
            else -> (holder as MoreViewHolder).bind(featureList[position])
        }
    }

    fun bind(moreFeatures: List<MoreFeature>) {
        featureList = moreFeatures
        // Holds the position of the first AccountHeader, or -1 if the list has none. For example,
        // a header at the front gives 0.
        accountHeaderIndex = moreFeatures.indexOfFirst { it is MoreFeature.AccountHeader }
        notifyDataSetChanged()
    }
}
