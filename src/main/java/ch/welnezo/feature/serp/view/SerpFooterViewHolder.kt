/*
 * Renders a list footer whose label is fixed at construction and whose progress indicator follows
 * the bound state; the label is set once in init, so bind only toggles visibility.
 */
package ch.welnezo.feature.serp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.serp.databinding.ItemSerpFooterBinding
import ch.welnezo.feature.serp.view.uimodel.State
import com.google.android.material.textview.MaterialTextView

/**
 * Footer ViewHolder showing a loading label and a progress indicator
 */
class SerpFooterViewHolder(
    parent: ViewGroup,
    loadingLabel: String
) : RecyclerView.ViewHolder(
    ItemSerpFooterBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    private val viewBinding = ItemSerpFooterBinding.bind(itemView)
    private val pbStateIndicator: ProgressBar get() = viewBinding.pbStateIndicator
    private val tvLoadingLabel: MaterialTextView get() = viewBinding.tvLoadingLabel

    init {
        tvLoadingLabel.text = loadingLabel
    }

    fun bind(state: State) {
        // The indicator shows only for State.Loading; every other state hides it and leaves the
        // label text in place.
        pbStateIndicator.isVisible = state == State.Loading
    }
}
