package ch.welnezo.feature.serp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.serp.R

/**
 * Place holder view holder which just shows [R.layout.item_placeholder]
 */
class PlaceholderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_placeholder, parent, false)
)
