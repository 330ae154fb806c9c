/*
 * Exception that carries a BookingErrorCode; its message is optional and defaults to null.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

class BookingProductException(
    val errorCode: BookingErrorCode,
    errorMsg: String? = null
) : Exception(errorMsg)
