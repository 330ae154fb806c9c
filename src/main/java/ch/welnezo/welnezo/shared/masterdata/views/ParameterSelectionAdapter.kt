/*
 * Shows a view model's search-parameter options in a RecyclerView as check boxes and forwards taps
 * to a listener. getItemViewType chooses one of three row layouts for each position: one with an
 * expandable info text and link, a plain multi-select row, or a single-choice row without a check
 * mark. onCreateViewHolder and onBindViewHolder then dispatch on that choice. Every holder goes
 * through setupCheckBox, which reads the label, the checked state and the font from the view model
 * by position. A tap calls the listener and then rebinds every row, so the view model decides the
 * check state that is shown.
 */
package ch.welnezo.welnezo.shared.masterdata.views

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel
import ch.welnezo.welnezo.shared.masterdata.models.IParameterSelectionViewModel
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.Typefaces
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * recycler view adapter for the search parameter selection
 */
class ParameterSelectionAdapter(
    internal val activity: Activity,
    internal val mViewModel: IParameterSelectionViewModel,
    private val mTypefaces: Typefaces,
    private val onSearchParameterClickedListener: OnSearchParameterClickedListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Receives the tapped position and the option view model at that position, before the adapter
     * refreshes all rows.
     */
    interface OnSearchParameterClickedListener {
        fun onSearchParameterClicked(position: Int, option: IOptionViewModel)
    }

    /**
     * viewholder for multichoice items, with explanation and link
     */
    inner class MultiChoiceInfosViewHolder(parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_search_parameter_multichoice_info, parent, false)
    ) {

        /**
         * All three layouts name their check box text1, which lets the holders share
         * setupCheckBox.
         */
        private val checkBox: MaterialCheckBox = itemView.findViewById(R.id.text1)
        private val infoButtonText: TextView = itemView.findViewById(R.id.btnExpand)
        internal val infoText: TextView = itemView.findViewById(R.id.txtExtra)
        internal val linkText: TextView = itemView.findViewById(R.id.txtMoreInfo)

        fun bind() {
            setupCheckBox(checkBox, bindingAdapterPosition)

            // During binding, bindingAdapterPosition equals the position being bound, so this
            // option matches the row that setupCheckBox just filled.
            val optionViewModel = mViewModel[bindingAdapterPosition]
            val option = optionViewModel.value
            infoText.text = mViewModel.getInfoTextForOption(option)
            infoButtonText.text = mViewModel.getInfoButtonText(option)
            // a recycled holder starts collapsed
            infoText.visibility = View.GONE
            linkText.visibility = View.GONE

            // This is read once per bind and captured by the toggle closure, so when the link text
            // is empty the link stays hidden on every tap.
            val linkTextForOption = mViewModel.getLinkTextForOption(option)
            // Info text and link toggle independently; both start collapsed above, so they stay
            // in step.
            infoButtonText.setOnClickListener {
                infoText.visibility = if (infoText.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // toggle more info link
                if (linkTextForOption.isNotEmpty()) {
                    linkText.visibility = if (linkText.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            linkText.text = linkTextForOption
            // Opens the option's info URL in a web view from the adapter's activity.
            linkText.setOnClickListener {
                AppUtil.openWebView(
                    activity,
                    mViewModel.getInfoUrl(option),
                    ""
                )
            }
        }
    }

    /**
     * viewholder for multichoice items
     */
    inner class MultiChoiceViewHolder(parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_parameter_multichoice, parent, false)
    ) {

        private val checkBox: MaterialCheckBox = itemView.findViewById(R.id.text1)

        fun bind() {
            setupCheckBox(checkBox, bindingAdapterPosition)
        }
    }

    /**
     * viewholder for single choice items
     */
    inner class OtherChoiceViewHolder(parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_search_parameter, parent, false)
    ) {

        private val checkBox: MaterialCheckBox = itemView.findViewById(R.id.text1)

        fun bind() {
            setupCheckBox(checkBox, bindingAdapterPosition)
            // Removing the button drawable hides the check mark, so single-choice rows show only
            // the label, although isChecked is still set from the view model.
            checkBox.setButtonDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Any other view type, including the -1 returned by getItemViewType, gets the
            // single-choice holder.
            TYPE_MULTISELECT_INFO -> MultiChoiceInfosViewHolder(parent)
            TYPE_MULTISELECT -> MultiChoiceViewHolder(parent)
            else -> OtherChoiceViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder class mirrors the view type chosen in onCreateViewHolder, so the final cast
        // only receives OtherChoiceViewHolder instances.
        when (holder) {
            is MultiChoiceInfosViewHolder -> holder.bind()
            is MultiChoiceViewHolder -> holder.bind()
            else -> (holder as OtherChoiceViewHolder).bind()
        }
    }

    override fun getItemCount(): Int {
        return mViewModel.count
    }

    override fun getItemViewType(position: Int): Int {
        // The info check comes first, so an option with an info button gets TYPE_MULTISELECT_INFO
        // even when isMultipleSelection is false. Otherwise multi-select lists get
        // TYPE_MULTISELECT and everything else gets -1.
        return if (mViewModel.hasInfoButton(mViewModel[position].value)) {
            TYPE_MULTISELECT_INFO
        } else if (mViewModel.isMultipleSelection) {
            TYPE_MULTISELECT
        } else {
            -1
        }
    }

    // setup checkbox
    private fun setupCheckBox(checkBox: MaterialCheckBox, position: Int) {
        // avoid default behaviour
        checkBox.setOnClickListener {
            // The manual flip replaces the check box's own toggle. notifyDataSetChanged then
            // rebinds every row and resets isChecked from mViewModel.isSelected, so the state
            // shown is whatever the listener stored. The position used is the one captured when
            // the row was bound.
            checkBox.isChecked = !checkBox.isChecked
            // notify listener
            onSearchParameterClickedListener.onSearchParameterClicked(position, mViewModel[position])
            // update view
            this.notifyDataSetChanged()
        }
        // update check state
        checkBox.isChecked = mViewModel.isSelected(position)
        // set text
        checkBox.text = mViewModel[position].label

        // font depends on the item type
        setTextAppearance(position, checkBox)
    }

    // set correct text appearance
    private fun setTextAppearance(position: Int, textView: MaterialCheckBox) {
        // Item type 0 gets the medium typeface and 1 the regular one; any other value leaves the
        // check box's current typeface unchanged.
        val typeItem = mViewModel.getItemType(position)
        val font = when (typeItem) {
            0 -> mTypefaces.medium
            1 -> mTypefaces.regular
            else -> null
        }
        font?.let {
            textView.typeface = font
        }
    }

    companion object {
        // view types
        private const val TYPE_MULTISELECT_INFO = 0
        /**
         * getItemViewType returns these values alongside -1, which has no constant and selects the
         * single-choice row.
         */
        private const val TYPE_MULTISELECT = 1
    }
}
