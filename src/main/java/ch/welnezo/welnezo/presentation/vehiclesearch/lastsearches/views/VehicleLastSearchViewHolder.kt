/*
 * Inflates one row of the last-searches list and fills it from a VehicleLastSearchUiModel: a
 * title, a nested list of criteria, an optional "more criteria" line, two button labels and a
 * search-job progress spinner. Click listeners are attached once in init and read whatever model
 * the latest bind stored. Each tap therefore hands the row's current search to the matching
 * callback supplied by the owner. Before any bind, or after bind(null), taps do nothing.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.commons.CriterionRecyclerViewAdapter
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class VehicleLastSearchViewHolder(
    parent: ViewGroup,
    typefaces: Typefaces,
    private val onExecuteSearch: (VehicleLastSearchUiModel) -> Unit,
    private val onToggleSearchJob: (VehicleLastSearchUiModel) -> Unit,
    private val onDelete: (VehicleLastSearchUiModel) -> Unit
) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.vehiclelastsearches_item,
            parent,
            false
        )
    ) {

    /**
     * Set by every bind and read by the listeners at tap time, so a recycled row reports the
     * search it currently shows, not the one it was first bound to.
     */
    private var mUiModel: VehicleLastSearchUiModel? = null

    private val mDeleteButton: ImageView =
        itemView.findViewById(R.id.deleteButton)

    private val mSearchButton: Button =
        itemView.findViewById(R.id.searchButton)

    private val mSaveSearchJobButton: Button =
        itemView.findViewById(R.id.saveSearchJobButton)

    private val mSearchJobProgressBar: ProgressBar =
        itemView.findViewById(R.id.searchJobProgressBar)

    private val mTitle: TextView =
        itemView.findViewById(R.id.txtTitle)

    private val mMoreCriteriaText: TextView =
        itemView.findViewById(R.id.txtMoreCriteria)

    private val recyclerView: RecyclerView = itemView.findViewById(R.id.rvCriterion)

    /**
     * Listeners are wired once per holder, not per bind; binding only swaps mUiModel, so no stale
     * listeners pile up.
     */
    init {
        mSearchButton.setOnClickListener {
            mUiModel?.let { lastSearchItemUiModel ->
                onExecuteSearch(lastSearchItemUiModel)
            }
        }
        mSaveSearchJobButton.setOnClickListener {
            mUiModel?.let { lastSearchItemUiModel ->
                onToggleSearchJob(lastSearchItemUiModel)
            }
        }
        mDeleteButton.setOnClickListener {
            mUiModel?.let { lastSearchItemUiModel ->
                onDelete(lastSearchItemUiModel)
            }
        }

        // Does not depend on the model, so it is applied once here instead of on every bind.
        mMoreCriteriaText.typeface = typefaces.medium
    }

    fun bind(uiModel: VehicleLastSearchUiModel?) {
        mUiModel = uiModel
        // With a null model only mUiModel is cleared; the views keep the text and visibility from
        // the previous bind.
        uiModel?.let { lastSearchItemUiModel ->
            mTitle.text = lastSearchItemUiModel.title

            val visibleParameters = lastSearchItemUiModel.visibleParameters
            // A new adapter and layout manager are created on every bind, replacing those left
            // from the row's previous search.
            val adapter = CriterionRecyclerViewAdapter(LayoutInflater.from(itemView.context), visibleParameters)
            recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView.adapter = adapter

            // Null, empty or whitespace-only messages hide the line with GONE, so it takes no
            // space in the row.
            if (lastSearchItemUiModel.moreParameterMessage.isNullOrBlank()) {
                mMoreCriteriaText.visibility = View.GONE
            } else {
                mMoreCriteriaText.visibility = View.VISIBLE
                // mUiModel was assigned uiModel at the top of bind, so this is the same message
                // that was just checked.
                mMoreCriteriaText.text =
                    mUiModel?.moreParameterMessage
            }
            mSearchButton.text = lastSearchItemUiModel.executeSearchButton
            mSaveSearchJobButton.text = lastSearchItemUiModel.searchJobButton
            // Enabling the button and showing the spinner come from separate flags, so the model
            // decides whether a running job also blocks edits.
            mSaveSearchJobButton.isEnabled = lastSearchItemUiModel.canEditSearchJob
            mSearchJobProgressBar.visibility = if (lastSearchItemUiModel.isProcessingSearchJob) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
