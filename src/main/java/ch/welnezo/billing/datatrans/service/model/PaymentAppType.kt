/*
 * Tags transactions and responses with one of two payment app kinds.
 */
package ch.welnezo.billing.datatrans.service.model

enum class PaymentAppType {
    MY_LISTING,
    PRODUCT
}
