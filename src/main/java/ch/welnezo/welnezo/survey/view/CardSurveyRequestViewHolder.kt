/*
 * Shows a yes/no survey question in a RecyclerView row inflated from the card layout and reports
 * the user's answer to a listener. bind copies the question and both answer labels from a
 * SurveyMessageViewModel into the text views. The click handlers, set once in init, notify the
 * listener and then call becomeGone on the survey layout. hide lets the owner make the same
 * becomeGone call without an answer.
 */
package ch.welnezo.welnezo.survey.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.extensions.becomeGone
import ch.welnezo.welnezo.survey.viewmodel.SurveyMessageViewModel

class CardSurveyRequestViewHolder(parent: ViewGroup,
                                  private val listener: SurveyRequestListener) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.card_survey_request, parent, false)) {

    interface SurveyRequestListener {
        fun onAnswerYes()
        fun onAnswerNo()
    }

    companion object {
        const val MESSAGE_DISABLED = "MESSAGE_DISABLED"
    }

    private val message: TextView = itemView.findViewById(R.id.message)
    private val surveyLayout: ViewGroup = itemView.findViewById(R.id.vgSurveyLayout)
    private val positiveButton: TextView = itemView.findViewById(R.id.positiveButton)
    private val negativeButton: TextView = itemView.findViewById(R.id.negativeButton)

    /**
     * Listeners are attached once per holder rather than in bind, so rebinding a recycled holder
     * never stacks handlers. The listener is called before becomeGone, so it runs even if hiding
     * the layout fails.
     */
    init {
        positiveButton.setOnClickListener {
            listener.onAnswerYes()
            surveyLayout.becomeGone()
        }

        negativeButton.setOnClickListener {
            listener.onAnswerNo()
            surveyLayout.becomeGone()
        }
    }

    /**
     * Only the three texts change here. Whatever state becomeGone left on surveyLayout is not
     * reset by bind.
     */
    fun bind(surveyRequestViewModel: SurveyMessageViewModel) {
        message.text = surveyRequestViewModel.question
        positiveButton.text = surveyRequestViewModel.positiveAnswer
        negativeButton.text = surveyRequestViewModel.negativeAnswer
    }

    /**
     * Calls the same becomeGone the answer buttons use, but no listener method runs, so no answer
     * is reported.
     */
    fun hide() {
        surveyLayout.becomeGone()
    }
}
