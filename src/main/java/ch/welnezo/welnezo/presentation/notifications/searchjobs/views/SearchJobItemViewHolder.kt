/*
 * Shows one search job as a card with a title, a search button, a delete button, a nested list of
 * criteria and an optional more-criteria note. Click listeners are set once in init and read the
 * item from the last bind. Because of this, a recycled holder always reports the item it currently
 * shows.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.views

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.commons.CriterionRecyclerViewAdapter
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.shared.services.Typefaces

class SearchJobItemViewHolder(
    parent: ViewGroup,
    typefaces: Typefaces,
    onDelete: (SearchJobItem) -> Unit,
    onSearch: (SearchJobItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.searchjobs_item, parent, false)
) {
    private val mTitle: TextView = itemView.findViewById(R.id.txtTitle)
    private val mMoreCriteriaText: TextView = itemView.findViewById(R.id.txtMoreCriteria)
    private val mSearchButton: Button = itemView.findViewById(R.id.searchButton)
    private val mDeleteButton: ImageView = itemView.findViewById(R.id.deleteButton)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.rvCriterion)

    /**
     * Stays null until the first bind, so clicks before then do nothing.
     */
    var uiModel: SearchJobItem? = null
        private set

    init {
        mMoreCriteriaText.typeface = typefaces.medium
        mDeleteButton.setOnClickListener { uiModel?.let {onDelete(it)} }
        mSearchButton.setOnClickListener { uiModel?.let(onSearch)}
    }

    fun bind(uiModel: SearchJobItem) {
        this.uiModel = uiModel

        mTitle.text = uiModel.title
        mSearchButton.text = uiModel.searchButtonTitle

        // A new criterion adapter and layout manager are created on every bind, so the nested list
        // never shows the criteria of a previously bound item.
        val adapter = CriterionRecyclerViewAdapter(
            LayoutInflater.from(itemView.context),
            uiModel.visibleParameters
        )

        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        recyclerView.adapter = adapter

        // TextUtils.isEmpty is true for both null and "", and either value hides the note.
        if (TextUtils.isEmpty(uiModel.moreParameterMessage)) mMoreCriteriaText.visibility =
            View.GONE
        else {
            // The note is made visible again here because a recycled holder may have hidden it for
            // an earlier item.
            mMoreCriteriaText.visibility = View.VISIBLE
            mMoreCriteriaText.text = uiModel.moreParameterMessage
        }
    }

}
