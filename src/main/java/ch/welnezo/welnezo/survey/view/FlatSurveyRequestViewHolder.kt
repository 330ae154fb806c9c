/*
 * Shows the same yes/no survey as the card holder but inflates the flat layout and declares its
 * own listener interface. bind fills the question and button labels from a SurveyMessageViewModel.
 * Each button click, wired once in init, reports its answer and then calls becomeGone on the
 * survey layout. There is no hide method, so this holder's layout changes only through an answer.
 */
package ch.welnezo.welnezo.survey.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.extensions.becomeGone
import ch.welnezo.welnezo.survey.viewmodel.SurveyMessageViewModel

class FlatSurveyRequestViewHolder(parent: ViewGroup,
                                  private val listener: SurveyRequestListener) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.flat_survey_request, parent, false)) {

    interface SurveyRequestListener {
        fun onAnswerYes()
        fun onAnswerNo()
    }

    private val message: TextView = itemView.findViewById(R.id.message)
    private val surveyLayout: ViewGroup = itemView.findViewById(R.id.vgSurveyLayout)
    private val positiveButton: TextView = itemView.findViewById(R.id.positiveButton)
    private val negativeButton: TextView = itemView.findViewById(R.id.negativeButton)

    /**
     * Wired once at construction. The listener runs first, then becomeGone, so an answer is
     * reported before the layout changes.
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
     * Sets only the three texts and leaves surveyLayout's state as it was.
     */
    fun bind(surveyRequestViewModel: SurveyMessageViewModel) {
        message.text = surveyRequestViewModel.question
        positiveButton.text = surveyRequestViewModel.positiveAnswer
        negativeButton.text = surveyRequestViewModel.negativeAnswer
    }
}
