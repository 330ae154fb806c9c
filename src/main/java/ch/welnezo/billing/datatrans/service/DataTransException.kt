/*
 * Sealed exception for payment errors carrying optional text and an integer code.
 */
package ch.welnezo.billing.datatrans.service

sealed class DataTransException(private val errMsg: String?, private val errorCode: Int) : Exception() {
    /**
     * A null errMsg prints as null, e.g. "DataTransException with message = null, -2".
     */
    override val message: String
        get() = "DataTransException with message = $errMsg, $errorCode"

    class TransactionDetailException(errMsg: String?, val errorCode: Int) : DataTransException(errMsg, errorCode)

    companion object {
        const val NO_TRANSACTION_DETAIL = -2
        const val UNKNOWN = -3
    }
}
