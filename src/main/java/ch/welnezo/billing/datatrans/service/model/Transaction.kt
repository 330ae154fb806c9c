/*
 * Payment request passed to startTransaction; both variants share the app type and transaction
 * detail, and each adds a vehicle id.
 */
package ch.welnezo.billing.datatrans.service.model

sealed class Transaction {

    abstract val paymentAppType: PaymentAppType
    abstract val transactionDetail: TransactionDetail

    data class Product(
        override val paymentAppType: PaymentAppType,
        val vehicleId: Int,
        override val transactionDetail: TransactionDetail
    ) : Transaction()

    /**
     * Same fields as Product; only the type differs.
     */
    data class Booster(
        override val paymentAppType: PaymentAppType,
        val vehicleId: Int,
        override val transactionDetail: TransactionDetail
    ) : Transaction()

}
