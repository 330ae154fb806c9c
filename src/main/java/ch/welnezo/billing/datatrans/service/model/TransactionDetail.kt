/*
 * Plain value holder for one transaction's payment data; only currency is reassignable.
 */
package ch.welnezo.billing.datatrans.service.model

data class TransactionDetail(
    val merchantId: String,
    val amount: Int,
    var currency: String,
    val referenceNumber: String,
    val sign: String,
)
