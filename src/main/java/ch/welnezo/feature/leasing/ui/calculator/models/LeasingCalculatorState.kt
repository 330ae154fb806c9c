/*
 * Describes what the leasing calculator screen shows: a loading state, a filled form, or an error.
 * Every state carries a title, so the screen can show it in any state.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

sealed class LeasingCalculatorState {

    abstract val title: String

    data class Loading(
        override val title: String
    ) : LeasingCalculatorState()

    /**
     * The deposit field is typed as IntegerInputProperty, so it is always an editable integer row.
     * The other rows can be any LeasingProperty kind.
     */
    data class Form(
        override val title: String,
        val purchasePrice: LeasingProperty,
        val deposit: LeasingProperty.IntegerInputProperty,
        val contractLength: LeasingProperty,
        val mileage: LeasingProperty,
        val interestRate: LeasingProperty,
        val residualValue: LeasingProperty,
        val totalLeasingAmount: LeasingProperty,
        val disclaimerHtmlText: String,
        val monthlyPaymentTemplate: String,
        val monthlyPaymentText: String,
        val nextButtonLabel: String,
        val formStatus: LeasingFormStatus,
        val formData: LeasingFormData,
        val calculatorName: String?
    ) : LeasingCalculatorState()

    data class Error(
        override val title: String,
        val errorCode: Int,
        val errorMessage: String,
        val actionButtonLabel: String
    ) : LeasingCalculatorState()

    companion object {
        /**
         * These are negative error codes that can be placed in Error.errorCode to tell a failed
         * request from leasing being unavailable.
         */
        const val API_REQUEST_ERROR = -1
        const val LEASING_NOT_AVAILABLE_ERROR = -2
    }
}
