/*
 * Picks, builds and fills the view holder for each LeasingProperty row of the leasing calculator
 * form. The caller first calls createViewHolder, which uses getItemViewType to choose one of three
 * holder classes and passes each holder the callbacks it needs. It then calls bindViewHolder with
 * an item of the same kind. The adapter keeps no state besides the three callbacks given at
 * construction.
 */
package ch.welnezo.feature.leasing.ui.calculator.adapter

import android.view.ViewGroup
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyItemInputViewHolder
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyItemSelectViewHolder
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyItemViewHolder
import ch.welnezo.feature.leasing.ui.calculator.viewholders.LeasingPropertyViewHolder

class LeasingPropertyAdapter(
    private val onOptionItemSelected: (LeasingPropertyOption) -> Unit,
    private val onTextInputCallback: (LeasingProperty, Int) -> Unit,
    private val onShowLeasingPropertyInfo: (LeasingPropertyInfo) -> Unit
) {

    /**
     * The holder class is chosen from the item's subtype. A FixedValueProperty gets a plain value
     * holder, an IntegerInputProperty gets an input holder and a SingleSelectProperty gets a
     * select holder.
     */
    fun createViewHolder(container: ViewGroup, item: LeasingProperty): LeasingPropertyViewHolder<*> =
        when (getItemViewType(item)) {
            // A fixed value row is read-only, so it gets only the info callback and not the option
            // or text callbacks.
            TYPE_VALUE -> LeasingPropertyItemViewHolder(container, onShowLeasingPropertyInfo)
            TYPE_TEXT_INPUT -> LeasingPropertyItemInputViewHolder(
                container,
                onTextInputCallback,
                onShowLeasingPropertyInfo
            )
            TYPE_SINGLE_SELECT -> LeasingPropertyItemSelectViewHolder(
                container,
                onOptionItemSelected,
                onShowLeasingPropertyInfo
            )
            else -> throw IllegalArgumentException("unknown viewType:${getItemViewType(item)}")
        }

    fun bindViewHolder(viewHolder: LeasingPropertyViewHolder<*>, item: LeasingProperty) {
        // Each branch binds only when the item's subtype matches the holder. For a mismatched
        // pair, or a holder type not listed here, nothing is bound and the holder keeps whatever
        // it showed before.
        when (viewHolder) {
            is LeasingPropertyItemViewHolder -> (item as? LeasingProperty.FixedValueProperty)?.let {
                viewHolder.bind(it)
            }
            is LeasingPropertyItemSelectViewHolder -> (item as? LeasingProperty.SingleSelectProperty)?.let {
                viewHolder.bind(it)
            }
            is LeasingPropertyItemInputViewHolder -> (item as? LeasingProperty.IntegerInputProperty)?.let {
                viewHolder.bind(it)
            }
        }
    }

    /**
     * This `when` has no else, so it compiles only because it covers every LeasingProperty
     * subtype. A new subtype must get a branch here and in createViewHolder.
     */
    fun getItemViewType(item: LeasingProperty) =
        when (item) {
            is LeasingProperty.FixedValueProperty -> TYPE_VALUE
            is LeasingProperty.IntegerInputProperty -> TYPE_TEXT_INPUT
            is LeasingProperty.SingleSelectProperty -> TYPE_SINGLE_SELECT
        }

    companion object {
        /**
         * The values 0, 1 and 2 only need to be distinct. Callers see them only as the Int
         * returned by getItemViewType.
         */
        private const val TYPE_VALUE = 0
        private const val TYPE_TEXT_INPUT = 1
        private const val TYPE_SINGLE_SELECT = 2
    }
}
