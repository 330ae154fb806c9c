/*
 * Payment outcomes emitted by onPaymentStateChange; every variant carries a vehicle id and payment
 * app type, and the failure variants add an optional message.
 */
package ch.welnezo.billing.datatrans.service.model

sealed class DataTransResponse {

    abstract val vehicleId: Int
    abstract val type: PaymentAppType

    /**
     * Success outcome, with no message field.
     */
    data class Completed(override val vehicleId: Int, override val type: PaymentAppType) : DataTransResponse()

    /**
     * Cancellation outcome, with no message field.
     */
    data class Canceled(override val vehicleId: Int, override val type: PaymentAppType) : DataTransResponse()

    /**
     * The transaction was declined
     */
    data class Declined(
        override val vehicleId: Int,
        override val type: PaymentAppType,
        val message: String? = null
    ) : DataTransResponse()

    /**
     * Twint payment method cannot be used as the user has no mandatory settings configured.
     */
    data class TwintMandatorySetting(
        override val vehicleId: Int,
        override val type: PaymentAppType,
        val message: String? = null
    ) : DataTransResponse()

    /**
     * Error variant whose optional message defaults to null, like Declined and
     * TwintMandatorySetting.
     */
    data class UnknownError(
        override val vehicleId: Int,
        override val type: PaymentAppType,
        val message: String? = null
    ) : DataTransResponse()
}
