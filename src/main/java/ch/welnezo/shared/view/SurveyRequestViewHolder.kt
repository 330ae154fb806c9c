/*
 * Shows one inflated row asking a yes/no question taken from a YesNoQuestionMessage. Tapping
 * either answer fades out appRatingViewGroup and passes the matching listener method as the end
 * callback of hideViewWithFadeOutAnim. bind only sets the three texts, and hide collapses the
 * group without animation.
 */
package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.R
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.hideViewWithFadeOutAnim
import ch.welnezo.shared.uimodel.YesNoQuestionMessage

class SurveyRequestViewHolder(
	parent: ViewGroup,
	private val listener: SurveyRequestListener,
	@LayoutRes layoutRes: Int
) : RecyclerView.ViewHolder(
	LayoutInflater.from(parent.context)
		.inflate(layoutRes, parent, false)
) {

	/**
	 * The !! makes construction fail if the layout lacks any of these ids, so every layoutRes
	 * passed in must contain all four views.
	 */
	private val message: TextView = itemView.findViewById(R.id.tvMessage)!!
	private val positiveButton: TextView = itemView.findViewById(R.id.buttonAnswerYes)!!
	private val negativeButton: TextView = itemView.findViewById(R.id.buttonAnswerNo)!!
	private val appRatingViewGroup: ViewGroup = itemView.findViewById(R.id.appRatingViewGroup)!!

	companion object {
		const val MESSAGE_DISABLED = "MESSAGE_DISABLED"
	}

	interface SurveyRequestListener {
		fun onAnswerYes()
		fun onAnswerNo()
	}

	init {
		// Click handlers are set once here, so rebinding never changes them. The listener method
		// runs only as the animation's end callback.
		positiveButton.setOnClickListener { hideWithAnimation(listener::onAnswerYes) }
		negativeButton.setOnClickListener { hideWithAnimation(listener::onAnswerNo) }
	}

	fun bind(surveyRequest: YesNoQuestionMessage) {
		message.text = surveyRequest.question
		positiveButton.text = surveyRequest.positiveAnswer
		negativeButton.text = surveyRequest.negativeAnswer
	}

	fun hideWithAnimation(animationEndCallback: (() -> Unit)? = null) {
		appRatingViewGroup.hideViewWithFadeOutAnim(animationEndCallback)
	}

	fun hide() {
		appRatingViewGroup.becomeGone()
	}
}
