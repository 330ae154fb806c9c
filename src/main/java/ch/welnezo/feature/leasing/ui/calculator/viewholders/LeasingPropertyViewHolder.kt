package ch.welnezo.feature.leasing.ui.calculator.viewholders

import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty

/* ktlint-disable experimental:mixed-interface */
interface LeasingPropertyViewHolder<out T : LeasingProperty> {
/* ktlint-enable experimental:mixed-interface */
    val item: T?
    fun bind(item: @UnsafeVariance T)
}
