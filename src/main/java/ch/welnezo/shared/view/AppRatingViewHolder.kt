/*
 * Drives a RecyclerView card that first asks whether the user likes the app, then moves to a
 * review or a feedback question depending on the answer. The like-app texts are shown as soon as
 * their model is set. The review and feedback models are only stored until the first answer swaps
 * one of them in and slides the card in from the right. A second answer, on either follow-up,
 * fades the card out. Answers and message appearances are reported through AppRatingCallback.
 */
package ch.welnezo.shared.view

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.databinding.CardYesNoMessageBinding
import ch.welnezo.shared.exts.addListener
import ch.welnezo.shared.exts.hideViewWithFadeOutAnim
import ch.welnezo.shared.uimodel.apprating.AppRatingGeneralModel
import ch.welnezo.shared.view.AppRatingViewHolder.Companion.AppRatingStatus.Feedback
import ch.welnezo.shared.view.AppRatingViewHolder.Companion.AppRatingStatus.LikeApp
import ch.welnezo.shared.view.AppRatingViewHolder.Companion.AppRatingStatus.Review
import timber.log.Timber

class AppRatingViewHolder(
    parent: ViewGroup,
    private val appRatingCallback: AppRatingCallback
) : RecyclerView.ViewHolder(
    CardYesNoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    companion object {
        /**
         * Duration of the slide-in in milliseconds, the unit ObjectAnimator uses.
         */
        private const val SLIDE_ANIM_TIME = 200L

        /**
         * Which question the card currently shows; it selects the branch taken in both click
         * listeners.
         */
        enum class AppRatingStatus {
            LikeApp, Feedback, Review
        }
    }

    /**
     * Starts at LikeApp and changes only from LikeApp: to Review on yes, or to Feedback on no.
     * Review and Feedback are never left.
     */
    private var currentRatingStatus = LikeApp
    /**
     * Stored by setReviewModel and applied only when the first answer is yes; if it is still null
     * then, the like-app texts stay on screen.
     */
    private var appRatingRatingModel: AppRatingGeneralModel? = null

    /**
     * Stored by setFeedbackModel and applied only when the first answer is no, with the same
     * behavior when it is null.
     */
    private var appRatingFeedbackModel: AppRatingGeneralModel? = null

    private var appRatingLikeAppModel: AppRatingGeneralModel? = null

    private val viewBinding = CardYesNoMessageBinding.bind(itemView)
    private val message = viewBinding.tvMessage
    private val yesButton = viewBinding.buttonAnswerYes
    private val noButton = viewBinding.buttonAnswerNo
    private val appRatingViewGroup: ViewGroup = viewBinding.appRatingViewGroup

    /**
     * Puts the like-app texts on the card right away and reports that message as appeared; it does
     * not touch currentRatingStatus.
     */
    fun setLikeAppModel(appRatingMessageModel: AppRatingGeneralModel) {
        appRatingLikeAppModel = appRatingMessageModel
        applyModel(appRatingMessageModel)
        appRatingCallback.onLikeAppMessageAppears()
    }

    /**
     * Only stores the model, so it takes effect only if called before the first yes click.
     */
    fun setReviewModel(appRatingMessageModel: AppRatingGeneralModel) {
        appRatingRatingModel = appRatingMessageModel
    }

    fun setFeedbackModel(appRatingMessageModel: AppRatingGeneralModel) {
        appRatingFeedbackModel = appRatingMessageModel
    }

    /**
     * Slides the whole item from one width to the right back to its resting place.
     * animationEndTask runs only when the animation ends, so if the item is not yet measured
     * (width 0), neither the animation nor the task runs.
     */
    private fun startSlideInAnimation(animationEndTask: () -> Unit) {
        val measuredWidth = itemView.measuredWidth
        Timber.d("Start slide in animation  - measuredWidth: $measuredWidth")
        if (measuredWidth > 0) {
            val slideInAnimation =
                ObjectAnimator.ofFloat(this.itemView, "translationX", measuredWidth.toFloat(), 0f)
            // Starts slowly and speeds up as the card reaches its place.
            slideInAnimation.interpolator = AccelerateInterpolator(itemView.context, null)
            slideInAnimation.duration = SLIDE_ANIM_TIME
            slideInAnimation.addListener(onAnimationEnd = {
                animationEndTask()
            })
            slideInAnimation.start()
        }
    }

    private fun applyModel(appRatingModel: AppRatingGeneralModel) {
        message.text = appRatingModel.message
        yesButton.text = appRatingModel.yesLabel
        noButton.text = appRatingModel.noLabel
    }

    init {
        // Yes on the first question advances to Review and swaps the texts before sliding, so the
        // new question is what slides in; yes on either follow-up ends the flow by fading the
        // group out.
        yesButton.setOnClickListener {
            when (currentRatingStatus) {
                LikeApp -> {
                    appRatingCallback.onLikeAppAnswerYes()
                    currentRatingStatus = Review
                    appRatingRatingModel?.let { appRatingGeneralModel ->
                        applyModel(appRatingGeneralModel)
                    }
                    startSlideInAnimation {
                        appRatingCallback.onReviewMessageAppears()
                    }
                }
                Review -> {
                    appRatingCallback.onReviewAnswerYes()
                    appRatingViewGroup.hideViewWithFadeOutAnim()
                }
                Feedback -> {
                    appRatingCallback.onFeedbackAnswerYes()
                    appRatingViewGroup.hideViewWithFadeOutAnim()
                }
            }
        }
        // Mirrors the yes listener, except that no on the first question leads to Feedback instead
        // of Review.
        noButton.setOnClickListener {
            when (currentRatingStatus) {
                LikeApp -> {
                    appRatingCallback.onLikeAppAnswerNo()
                    currentRatingStatus = Feedback
                    appRatingFeedbackModel?.let { appRatingGeneralModel ->
                        applyModel(appRatingGeneralModel)
                    }
                    startSlideInAnimation {
                        appRatingCallback.onFeedbackMessageAppears()
                    }
                }
                Review -> {
                    appRatingCallback.onReviewAnswerNo()
                    appRatingViewGroup.hideViewWithFadeOutAnim()
                }
                Feedback -> {
                    appRatingCallback.onFeedbackAppAnswerNo()
                    appRatingViewGroup.hideViewWithFadeOutAnim()
                }
            }
        }
    }
}
