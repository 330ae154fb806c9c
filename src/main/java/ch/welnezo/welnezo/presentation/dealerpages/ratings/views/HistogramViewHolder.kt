/*
 * Fills the histogram header row with the title, dealer name, average rating as text and as stars,
 * the rating count, and one progress bar for each star level from five down to one. Each view is
 * found by id on first use and cached by lazy, so the lookup happens once per holder and not on
 * every bind. onBind overrides the hook of the shared RecyclerViewHolder base.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.views

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel.HistogramItem
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.bindView

class HistogramViewHolder(parent: ViewGroup) : RecyclerViewHolder<HistogramItem>(parent, R.layout.histogram_holder) {

    /**
     * Lazy lookup defers the search until the first bind and keeps the found view for later binds
     * of this reused holder.
     */
    private val pageTitle: TextView by lazy { bindTextView(R.id.title) }
    private val dealerName: TextView by lazy { bindTextView(R.id.dealer_name) }
    private val averageRating: TextView by lazy { bindTextView(R.id.averageRating) }
    private val ratingCount: TextView by lazy { bindTextView(R.id.rating_count) }
    private val ratingBar: RatingBar by lazy { bindView<RatingBar>(R.id.rating_bar) }
    private val fiveStarProgress: ProgressBar by lazy { bindView<ProgressBar>(R.id.five_bar) }
    private val fourStarProgress: ProgressBar by lazy { bindView<ProgressBar>(R.id.four_bar) }
    private val threeStarProgress: ProgressBar by lazy { bindView<ProgressBar>(R.id.three_bar) }
    private val twoStarProgress: ProgressBar by lazy { bindView<ProgressBar>(R.id.two_bar) }
    private val oneStarProgress: ProgressBar by lazy { bindView<ProgressBar>(R.id.one_bar) }

    /**
     * Every view is set on each call because a recycled holder still shows the previous item's
     * values.
     */
    override fun onBind(uiModel: HistogramItem) {
        pageTitle.text = uiModel.pageTitle
        // A null dealerName leaves the TextView with empty text.
        dealerName.text = uiModel.dealerName
        averageRating.text = uiModel.averageRatingText
        ratingBar.rating = uiModel.averageRating
        // A star level missing from the map resets its bar to 0 instead of keeping a recycled
        // value; for example, a map of 5 to 600 and 4 to 400 leaves bars three, two and one at 0.
        fiveStarProgress.progress = uiModel.permilleOfRatings[5] ?: 0
        fourStarProgress.progress = uiModel.permilleOfRatings[4] ?: 0
        threeStarProgress.progress = uiModel.permilleOfRatings[3] ?: 0
        twoStarProgress.progress = uiModel.permilleOfRatings[2] ?: 0
        oneStarProgress.progress = uiModel.permilleOfRatings[1] ?: 0
        ratingCount.text = uiModel.ratingCountText
    }
}
