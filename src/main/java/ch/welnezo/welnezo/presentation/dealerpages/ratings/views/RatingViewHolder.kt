/*
 * Binds one dealer rating item into a review_holder row: star bar, date, comment text, the
 * as-described and recommended lines with a "+" or "-" marker, and an optional dealer reply. Each
 * view is looked up once, on first access, through a lazy delegate. After that, every bind writes
 * into the same views.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.views

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.bindView

class RatingViewHolder(container: ViewGroup) : RecyclerViewHolder<DealerPageRatingUiModel.RatingItem>(container, R.layout.review_holder) {

    private val rating: RatingBar by lazy { bindView(R.id.rating) as RatingBar }
    private val date: TextView by lazy { bindTextView(R.id.date) }
    private val comment: TextView by lazy { bindTextView(R.id.comment) }

    private val isRecommendedSymbol: TextView by lazy { bindTextView(R.id.recommend_symbol) }
    private val isRecommended: TextView by lazy { bindTextView(R.id.recommend) }
    private val asDescribed: TextView by lazy { bindTextView(R.id.as_described) }
    private val asDescribedSymbol: TextView by lazy { bindTextView(R.id.as_described_symbol) }

    private val replyTitle: TextView by lazy { bindTextView(R.id.reply_title) }
    private val replyComment: TextView by lazy { bindTextView(R.id.reply_comment) }

    override fun onBind(uiModel: DealerPageRatingUiModel.RatingItem) {
        date.text = uiModel.createdDate
        rating.rating = uiModel.rating
        comment.text = uiModel.comment
        asDescribed.text = uiModel.asDescribedText
        // The marker shows only the boolean. The sentence next to it comes separately from
        // asDescribedText, so the two are set independently.
        asDescribedSymbol.text = if (uiModel.asDescribed) "+" else "-"
        isRecommended.text = uiModel.isRecommendedText
        isRecommendedSymbol.text = if (uiModel.isRecommended) "+" else "-"

        // Visibility is set in both branches because holders are reused. Without the GONE branch,
        // a row that once showed a reply would keep it for an item without one. Only replyText is
        // checked, so replyTitle is written only when replyText is non-null.
        if (uiModel.replyText != null) {
            replyTitle.visibility = View.VISIBLE
            replyComment.visibility = View.VISIBLE
            replyTitle.text = uiModel.replyTitle
            replyComment.text = uiModel.replyText
        } else {
            replyTitle.visibility = View.GONE
            replyComment.visibility = View.GONE
        }
    }
}
