/*
 * Lists booking failure reasons: no package selected, or one of four billing outcomes.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

enum class BookingErrorCode {
    UNSELECTED_PACKAGE,

    BILLING_DECLINED,
    BILLING_ERROR,
    BILLING_TWINT_MANDATORY_SETTING,
    BILLING_CANCELED
}
