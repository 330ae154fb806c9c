/*
 * Sealed booking outcome with just two singleton cases, Success and Failure, and no cause
 * attached.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

sealed class BookingProductResult {
    object Success : BookingProductResult()
    object Failure : BookingProductResult()
}
