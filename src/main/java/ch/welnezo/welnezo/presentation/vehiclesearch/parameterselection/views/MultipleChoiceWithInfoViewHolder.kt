/*
 * Multiple-select checkbox row with an expandable info section. The info button toggles the
 * `isShowing` flag stored on the model's `additionalInfo` and shows or hides the text and link.
 * `bind` restores that state, so a recycled row reopens as the user left it. Tapping the link
 * hands the model to `onInfoClick`.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class MultipleChoiceWithInfoViewHolder(
    parent: ViewGroup,
    typefaces: Typefaces,
    onClick: (OptionUiModel) -> Unit,
    onInfoClick: (OptionUiModel) -> Unit
) : BaseChoiceViewHolder(parent, R.layout.item_search_parameter_multichoice_info, R.id.text1, typefaces, onClick) {

    private val infoButtonText = itemView.findViewById<TextView>(R.id.btnExpand)
    private val infoText = itemView.findViewById<TextView>(R.id.txtExtra)
    private val linkText = itemView.findViewById<TextView>(R.id.txtMoreInfo)

    init {
        infoButtonText.setOnClickListener {
            // Flips the flag on the model object itself rather than in the holder. It survives
            // recycling only as long as the same model instance is bound again.
            uiModel?.additionalInfo?.let { additionalInfo ->
                additionalInfo.isShowing = !additionalInfo.isShowing
                infoText.visibility = if (additionalInfo.isShowing) View.VISIBLE else View.GONE
                // The link appears only when the info is expanded and `extraInfo` exists. With no
                // `extraInfo` it stays hidden even when expanded.
                linkText.visibility =
                    if (additionalInfo.extraInfo != null && additionalInfo.isShowing) View.VISIBLE else View.GONE
            }
        }
        linkText.setOnClickListener {
            uiModel?.let(onInfoClick)
        }
    }

    override fun bind(model: OptionUiModel) {
        super.bind(model)
        val info = model.additionalInfo
        // No additional info hides all three extra views, so none keep visibility from an earlier
        // model.
        if (info == null) {
            infoButtonText.visibility = View.GONE
            infoText.visibility = View.GONE
            linkText.visibility = View.GONE
        } else {
            infoButtonText.visibility = View.VISIBLE
            infoText.visibility = if (info.isShowing) View.VISIBLE else View.GONE

            infoButtonText.text = info.infoButton
            infoText.text = info.infoText

            val extraInfo = info.extraInfo
            if (extraInfo != null) {
                linkText.visibility = if (info.isShowing) View.VISIBLE else View.GONE
                linkText.text = extraInfo.extraInfoText
            } else {
                linkText.visibility = View.GONE
            }
        }
    }
}
