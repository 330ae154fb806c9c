/*
 * Models one leasing property for display as one of three shapes that share a type, a title, a
 * display value and optional info: a fixed value, a choice from a list of options, or an integer
 * input with an optional prefix and error text.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

sealed class LeasingProperty {

    abstract val propertyType: LeasingPropertyType
    abstract val title: String
    /**
     * Every variant holds its value as text, including the integer input.
     */
    abstract val value: String
    abstract val info: LeasingPropertyInfo?

    data class FixedValueProperty(
        override val propertyType: LeasingPropertyType,
        override val title: String,
        override val value: String,
        override val info: LeasingPropertyInfo?
    ) : LeasingProperty()

    data class SingleSelectProperty(
        override val propertyType: LeasingPropertyType,
        override val title: String,
        override val value: String,
        override val info: LeasingPropertyInfo?,
        val options: List<LeasingPropertyOption>
    ) : LeasingProperty()

    data class IntegerInputProperty(
        val prefixText: String?,
        val errorMessage: String?,
        override val propertyType: LeasingPropertyType,
        override val title: String,
        override val value: String,
        override val info: LeasingPropertyInfo?
    ) : LeasingProperty()
}
