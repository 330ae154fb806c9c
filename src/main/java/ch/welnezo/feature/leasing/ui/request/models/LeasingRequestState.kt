/*
 * Immutable snapshot of the request screen: four text fields, each with its own error, plus labels
 * and a trade-in flag.
 */
package ch.welnezo.feature.leasing.ui.request.models

data class LeasingRequestState(
    val navigationTitle: String,
    val message: LeasingRequestTextField,
    val name: LeasingRequestTextField,
    val phoneNumber: LeasingRequestTextField,
    val email: LeasingRequestTextField,
    val isTradeIn: Boolean,
    val tradeInLabel: String,
    val term: String,
    val submitButtonLabel: String
)
