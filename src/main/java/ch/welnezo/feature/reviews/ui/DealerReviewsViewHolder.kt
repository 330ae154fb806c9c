/*
 * Fills one review row from a DealerReviewUI, choosing the reviewer name and showing the dealer
 * answer block only when there is a reply. For a selected review it flashes the row background and
 * reports the end of that flash to the optional listener with the row position. Non-selected rows
 * are reset to a transparent background, so a recycled row does not keep a highlight from a
 * previous bind.
 */
package ch.welnezo.feature.reviews.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.dealerreviewfeature.databinding.DealerItemReviewBinding
import ch.welnezo.feature.reviews.ui.listeners.OnReviewListener
import ch.welnezo.feature.reviews.ui.models.DealerReviewUI
import ch.scout24.components.extensions.isNotNull

class DealerReviewsViewHolder(
    private val binding: DealerItemReviewBinding,
    private val onReviewListener: OnReviewListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved on first use and then kept for this holder's lifetime, so only binds of selected
     * reviews touch resources.
     */
    private val colorBlue300: Int by lazy {
        ResourcesCompat.getColor(binding.root.context.resources, R.color.blue300, null)
    }

    fun bind(review: DealerReviewUI, position: Int) {
        binding.ratings.rating = review.rating
        binding.dateReview.text = review.createdDate
        binding.commentReview.text = review.comment
        // A formatted full name is used only when both first and last name are non-null and
        // non-empty; one missing part falls back to the no-name label rather than showing half a
        // name.
        val reviewerName = if (!review.raterLastName.isNullOrEmpty() && !review.raterFirstName.isNullOrEmpty()) {
            itemView.resources.getString(
                R.string.reviewer_name,
                review.raterFirstName,
                review.raterLastName
            )
        } else {
            review.labelReviewerNoName
        }
        binding.tvReviewerName.text = reviewerName
        binding.reviewerInfo.text = review.reviewerInteraction

        // The answer view and its border share the same null check on replyOfDealer, so they are
        // always shown or hidden together.
        binding.answer.visibility = if (review.replyOfDealer.isNotNull()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.answerBorder.visibility = if (review.replyOfDealer.isNotNull()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.titleAnswer.text = review.replyTitle
        binding.contentAnswer.text = review.replyOfDealer

        // The highlight is set immediately, then held for the 2000 ms start delay before fading
        // over 300 ms to the parsed target color.
        if (review.isSelected) {
            binding.mainLayout.setBackgroundColor(colorBlue300)
            ObjectAnimator.ofObject(
                binding.mainLayout,
                "backgroundColor",
                ArgbEvaluator(),
                colorBlue300,
                Color.parseColor("#00EDF6FF")
            ).apply {
                duration = 300
                startDelay = 2000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    // Android also calls onAnimationEnd after a cancel, so the listener hears
                    // about both finished and cancelled flashes; position is the value given to
                    // bind, not the holder's current adapter position.
                    override fun onAnimationEnd(animation: Animator) {
                        onReviewListener?.onSelectedBackgroundAnimationDone(position)
                    }
                })
            }.start()
        } else {
            binding.mainLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
