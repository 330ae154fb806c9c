/*
 * Renders a mixed list of InsuranceHubUiModel items in a RecyclerView, one row layout per model
 * subtype. getItemViewType maps each item's subtype to one of the ITEM_ constants,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder picks the bind
 * call by holder class and casts the item at that position. The adapter owns the list, and
 * updateData replaces it wholesale. Video rows start a YouTube player when bound, keep it in the
 * row view's tag, and have it released when the row is recycled. Article, more-articles and video
 * clicks are passed on to ActionCallback.
 */
package ch.welnezo.utilities.insurance.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.shared.exts.setCustomPlayerStateChangeListener
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.utilities.databinding.ItemAdviceBinding
import ch.welnezo.utilities.databinding.ItemInsuranceHubHeadersBinding
import ch.welnezo.utilities.databinding.ItemMoreArticlesBinding
import ch.welnezo.utilities.databinding.ItemPartnerBinding
import ch.welnezo.utilities.databinding.ItemSectionTitleBinding
import ch.welnezo.utilities.databinding.ItemTopArticleBinding
import ch.welnezo.utilities.databinding.ItemYoutubeVideoBinding
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubUiModel

import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

import timber.log.Timber

class InsuranceHubAdapter(
    private val callback: ActionCallback,
    private val imageLoader: ImageLoader,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Written only by updateData; getItemCount, getItemViewType and onBindViewHolder all read it
     * by adapter position.
     */
    private val insuranceItems = mutableListOf<InsuranceHubUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch handles ITEM_SECTION_TITLE and any other value, so an unexpected view
        // type still gets a section title row.
        return when (viewType) {
            ITEM_DESCRIPTION -> {
                val headerBinding = ItemInsuranceHubHeadersBinding.inflate(inflater, parent, false)
                InsuranceDescriptionViewHolder(headerBinding)
            }
            ITEM_ADVICE -> {
                val adviceBinding = ItemAdviceBinding.inflate(inflater, parent, false)
                AdviceViewHolder(adviceBinding, imageLoader)
            }
            ITEM_RATE_COMPARISON_VIDEO -> {
                Timber.d("Create youtube video item")
                val videoRateComparisonBinding = ItemYoutubeVideoBinding.inflate(inflater, parent, false)
                // The callback's method references are bound once here, so the holder reports
                // playback starts and init-failure clicks straight to the host.
                RateComparisonVideoViewHolder(
                    videoRateComparisonBinding,
                    callback::onVideoPlayed,
                    callback::onVideoAlternativelyClicked,
                )
            }
            ITEM_PARTNER -> {
                val partnerBinding = ItemPartnerBinding.inflate(inflater, parent, false)
                PartnerViewHolder(partnerBinding, imageLoader)
            }
            ITEM_TOP_ARTICLE -> {
                val topArticleBinding = ItemTopArticleBinding.inflate(inflater, parent, false)
                TopArticleViewHolder(topArticleBinding, callback::onArticleClicked, imageLoader)
            }
            ITEM_MORE_TOP_ARTICLES -> {
                val moreArticlesBinding = ItemMoreArticlesBinding.inflate(inflater, parent, false)
                MoreArticlesLinkViewHolder(moreArticlesBinding, callback::onMoreArticlesClicked)
            }
            else -> {
                val sectionTitleBinding = ItemSectionTitleBinding.inflate(inflater, parent, false)
                SectionTitleViewHolder(sectionTitleBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because the holder class was chosen from the same item's subtype through
        // getItemViewType.
        when (holder) {
            is InsuranceDescriptionViewHolder -> holder.bindTo(
                insuranceItems[position] as InsuranceHubUiModel.InsuranceDescriptionHubUiModel
            )
            is AdviceViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.AdviceUiModel)
            is RateComparisonVideoViewHolder -> {
                Timber.d("Bind youtube video item")
                holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.RateComparisonVideoUiModel)
            }
            is SectionTitleViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.SectionTitle)
            is PartnerViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.PartnerUiModel)
            is TopArticleViewHolder -> holder.bindTo(insuranceItems[position] as InsuranceHubUiModel.TopArticleUiModel)
            is MoreArticlesLinkViewHolder -> holder.bindTo(
                insuranceItems[position] as InsuranceHubUiModel.MoreTopArticlesUiModel
            )
        }
    }

    override fun getItemCount(): Int {
        return insuranceItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new InsuranceHubUiModel subtype will not compile until
        // it gets a constant here. A matching branch is also needed in onCreateViewHolder and
        // onBindViewHolder.
        return when (insuranceItems[position]) {
            is InsuranceHubUiModel.InsuranceDescriptionHubUiModel -> ITEM_DESCRIPTION
            is InsuranceHubUiModel.AdviceUiModel -> ITEM_ADVICE
            is InsuranceHubUiModel.RateComparisonVideoUiModel -> ITEM_RATE_COMPARISON_VIDEO
            is InsuranceHubUiModel.SectionTitle -> ITEM_SECTION_TITLE
            is InsuranceHubUiModel.PartnerUiModel -> ITEM_PARTNER
            is InsuranceHubUiModel.TopArticleUiModel -> ITEM_TOP_ARTICLE
            is InsuranceHubUiModel.MoreTopArticlesUiModel -> ITEM_MORE_TOP_ARTICLES
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Releases the player held in the tag and then drops the holder's own reference. A reused
        // row then starts with no player until its next initialization succeeds.
        if (holder is RateComparisonVideoViewHolder) {
            // The player is stored as the item view's tag once initialized
            (holder.itemView.tag as? YouTubePlayer)?.release()
            holder.clearYoutubePlayer()
        }
    }

    fun updateData(insuranceHubItems: List<InsuranceHubUiModel>) {
        // addAll copies the elements into the adapter's list, so later changes to the caller's
        // list do not show until updateData is called again.
        insuranceItems.clear()
        insuranceItems.addAll(insuranceHubItems)
        // Rebinds every visible row, which re-runs YouTube initialization for any visible video
        // row.
        notifyDataSetChanged()
    }

    /**
     * True only for partner rows. It indexes the list through getItemViewType, so a position
     * outside 0 until itemCount throws.
     */
    fun isGridItem(itemPosition: Int): Boolean = getItemViewType(itemPosition) == ITEM_PARTNER

    private class InsuranceDescriptionViewHolder(
        private val viewBinding: ItemInsuranceHubHeadersBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * These are getters, so each access reads the view from the binding.
         */
        private val title get() = viewBinding.textInsuranceTitle
        private val description get() = viewBinding.textInsuranceDescription

        fun bindTo(uiModel: InsuranceHubUiModel.InsuranceDescriptionHubUiModel) {
            title.text = uiModel.title
            description.text = uiModel.description
        }
    }

    private class AdviceViewHolder(
        private val itemAdviceBinding: ItemAdviceBinding,
        private val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(itemAdviceBinding.root) {

        private val icon get() = itemAdviceBinding.iconAdvice
        private val title get() = itemAdviceBinding.adviceTitle
        private val content get() = itemAdviceBinding.adviceContent

        fun bindTo(uiModel: InsuranceHubUiModel.AdviceUiModel) {
            imageLoader.displayImage(icon, uiModel.iconUrl)
            title.text = uiModel.title
            content.text = uiModel.content
        }
    }

    /**
     * The host implements this. The video and more-articles methods are passed as method
     * references in onCreateViewHolder, and onArticleClicked is wrapped as the two-argument lambda
     * given to TopArticleViewHolder.
     */
    interface ActionCallback {
        fun onArticleClicked(articleLink: String, trackingTitle: String)
        fun onMoreArticlesClicked(moreArticlesLink: String)
        fun onVideoAlternativelyClicked(videoId: String)
        fun onVideoPlayed()
    }

    /**
     * Internal rather than private, unlike the other holders.
     */
    internal class RateComparisonVideoViewHolder(
        private val viewBinding: ItemYoutubeVideoBinding,
        val onVideoStarted: () -> Unit,
        val onVideoInitializationFailed: (String) -> Unit,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        private val youtubePlayerView get() = viewBinding.youtubePlayer

        var youtubePlayer: YouTubePlayer? = null
        /**
         * Kept in a field because the initialization listener runs later and reads it. If the
         * holder is rebound before initialization finishes, the most recently bound id is cued.
         */
        var youtubeVideoId: String = ""

        fun bindTo(uiModel: InsuranceHubUiModel.RateComparisonVideoUiModel) {
            youtubeVideoId = uiModel.youtubeVideoId
            // Initialization is requested on every bind, using the model's token. The result
            // arrives through the listener below.
            youtubePlayerView.initialize(
                uiModel.youtubeToken,
                object : YouTubePlayer.OnInitializedListener {
                    override fun onInitializationSuccess(
                        provider: YouTubePlayer.Provider,
                        player: YouTubePlayer,
                        wasRestored: Boolean,
                    ) {
                        // Releases a player from an earlier successful initialization before
                        // replacing it, so the holder keeps only one live player.
                        youtubePlayer?.release()
                        youtubePlayer = player
                        // cueVideo loads the video without starting playback. onVideoStarted is
                        // reported later through the state listener.
                        youtubePlayer?.cueVideo(youtubeVideoId)
                        // The tag holds the same player as the field, and onViewRecycled reads the
                        // tag to release it.
                        itemView.tag = youtubePlayer
                        youtubePlayer?.setCustomPlayerStateChangeListener(
                            onVideoStarted = onVideoStarted,
                            onError = { Timber.d("Failed to play Youtube video with reason $it") },
                        )
                    }

                    override fun onInitializationFailure(
                        provider: YouTubePlayer.Provider?,
                        result: YouTubeInitializationResult?,
                    ) {
                        Timber.d("Failed to init video ${result?.name()}")
                        // After a failed init, tapping the row hands the current video id to the
                        // fallback callback instead of playing inline.
                        itemView.setOnClickListener {
                            onVideoInitializationFailed(youtubeVideoId)
                        }
                        // The error dialog needs a non-null result and an Activity context.
                        // Otherwise no dialog is shown and only the log line remains.
                        if (result != null) {
                            try {
                                (itemView.context as? Activity)?.let {
                                    // Any exception from building or showing the dialog is caught
                                    // below and only logged, so the failure path never crashes the
                                    // list.
                                    result.getErrorDialog(it, 0)?.show()
                                }
                            } catch (error: Throwable) {
                                Timber.d(error.toString())
                            }
                        }
                    }
                }
            )
        }

        /**
         * Only clears the reference. Releasing the player is done by the adapter through the view
         * tag before this call.
         */
        fun clearYoutubePlayer() {
            youtubePlayer = null
        }
    }

    private class SectionTitleViewHolder(
        private val viewBinding: ItemSectionTitleBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The binding's root is the title view itself.
         */
        private val title get() = viewBinding.root

        fun bindTo(uiModel: InsuranceHubUiModel.SectionTitle) {
            title.text = uiModel.title
        }
    }

    private class PartnerViewHolder(
        private val viewBinding: ItemPartnerBinding,
        private val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        private val logoView get() = viewBinding.ivLogo

        fun bindTo(uiModel: InsuranceHubUiModel.PartnerUiModel) {
            imageLoader.displayImage(logoView, uiModel.logoUrl)
        }
    }

    private class TopArticleViewHolder(
        private val viewBinding: ItemTopArticleBinding,
        private val onArticleClick: (String, String) -> Unit,
        private val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        private val ivArticlePhoto get() = viewBinding.ivArticlePhoto
        private val articleTitle get() = viewBinding.textArticleTitle
        private val articleContent get() = viewBinding.textArticleContent

        fun bindTo(uiModel: InsuranceHubUiModel.TopArticleUiModel) {
            // The listener is set again on every bind and captures the current model, so a
            // recycled row reports its new article link and tracking label.
            itemView.setOnClickListener {
                onArticleClick.invoke(uiModel.articleUrl, uiModel.trackingLabel)
            }
            imageLoader.displayImage(ivArticlePhoto, uiModel.photoUrl)
            articleTitle.text = uiModel.title
            articleContent.text = uiModel.description
        }
    }

    private class MoreArticlesLinkViewHolder(
        private val viewBinding: ItemMoreArticlesBinding,
        private val onMoreArticlesClick: (String) -> Unit,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The root view is the button, so its label and click both come from the bound model.
         */
        private val moreArticlesButton get() = viewBinding.root

        fun bindTo(uiModel: InsuranceHubUiModel.MoreTopArticlesUiModel) {
            moreArticlesButton.text = uiModel.label
            // Replaced on each bind, so clicks always open the url of the item now shown.
            moreArticlesButton.setOnClickListener { onMoreArticlesClick.invoke(uiModel.url) }
        }
    }

    companion object {
        /**
         * These values double as RecyclerView view types. onCreateViewHolder has no explicit
         * branch for ITEM_SECTION_TITLE and reaches it through its else case.
         */
        const val ITEM_DESCRIPTION = 1
        const val ITEM_ADVICE = 2
        const val ITEM_RATE_COMPARISON_VIDEO = 3
        const val ITEM_SECTION_TITLE = 4
        const val ITEM_PARTNER = 5
        const val ITEM_TOP_ARTICLE = 6
        const val ITEM_MORE_TOP_ARTICLES = 7
    }
}
