/*
 * RecyclerView adapter for a parameter's options. `bind` diffs the new list against the current
 * one and dispatches minimal updates. Each row's view holder is chosen from the option's parameter
 * type and whether it has additional info. A checkbox change goes to the `onClick` lambda with the
 * current list. The list it returns is bound again, closing the loop.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.ParameterType
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces

class ParameterSelectionAdapter(
    private val typefaces: Typefaces,
    private val onClick: (List<OptionUiModel>, OptionUiModel) -> List<OptionUiModel>,
    private val onInfoClick: (OptionUiModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_MULTI_CHOICE = 1
        const val TYPE_MULTI_CHOICE_WITH_INFO = 2
    }

    /**
     * Replaced wholesale by `bind`, never edited in place.
     */
    private var options = ArrayList<OptionUiModel>()

    fun bind(items: List<OptionUiModel>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Captured before `options` is reassigned, so the diff compares against the previous
            // list.
            val oldList = options

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = items.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val newItem = items[newItemPosition]
                val oldItem = oldList[oldItemPosition]
                // Same row when parameter name and value match, so a selection change animates as
                // a content change, not a remove plus insert.
                return newItem.parameterName == oldItem.parameterName && newItem.value == oldItem.value
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Uses `OptionUiModel` equality, so a changed `isSelected` or label triggers a
                // rebind.
                return items[newItemPosition] == oldList[oldItemPosition]
            }
        }).let {
            // Swapped in before dispatching, so the counts and items the RecyclerView reads match
            // the notifications. Copying keeps later changes to the caller's list out of the
            // adapter.
            options = ArrayList(items)
            it.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount() = options.size

    /**
     * A MultipleSelect option with null `additionalInfo` gives 1, a MultipleSelect with info gives
     * 2, and any other type gives 0.
     */
    override fun getItemViewType(position: Int): Int = with(options[position]) {
        when {
            parameterType == ParameterType.MultipleSelect && additionalInfo == null -> TYPE_MULTI_CHOICE
            parameterType == ParameterType.MultipleSelect -> TYPE_MULTI_CHOICE_WITH_INFO
            else -> TYPE_DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MULTI_CHOICE -> MultipleChoiceViewHolder(
                parent, typefaces,
                onClick = { bind(onClick(options, it)) }
            )
            TYPE_MULTI_CHOICE_WITH_INFO -> MultipleChoiceWithInfoViewHolder(
                parent, typefaces,
                onClick = { bind(onClick(options, it)) },
                onInfoClick = onInfoClick
            )
            else -> SingleChoiceViewHolder(
                parent, typefaces,
                onClick = { bind(onClick(options, it)) }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every created holder extends `BaseChoiceViewHolder`, so this branch covers them all.
        when (holder) {
            is BaseChoiceViewHolder -> holder.bind(options[position])
        }
    }
}
