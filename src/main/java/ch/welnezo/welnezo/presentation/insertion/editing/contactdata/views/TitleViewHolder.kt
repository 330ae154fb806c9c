/*
 * Shows a section heading in the contact-data list. bind copies the title of a Title model into
 * the single text view. No listener is attached and no state is kept between binds, so each bind
 * fully replaces the shown text.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.EditingContactDataTitleBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel

/**
 * Renders the section title.
 */
class TitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    EditingContactDataTitleBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ).root
) {

    private val viewBinding = EditingContactDataTitleBinding.bind(itemView)

    private val tvTitle = viewBinding.tvTitle

    fun bind(item: ContactAttributeUiModel.Title) {
        tvTitle.text = item.title
    }
}
