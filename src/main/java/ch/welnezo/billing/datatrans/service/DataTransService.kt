package ch.welnezo.billing.datatrans.service

import android.content.Context
import ch.welnezo.billing.datatrans.service.model.DataTransResponse
import ch.welnezo.billing.datatrans.service.model.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable

interface DataTransService {

    /**
     * Check this before calling startTransaction; callers can hide payment entry points when it is
     * false.
     */
    fun isAvailable(): Boolean

    /**
     * Starts the payment workflow
     * @param context The android context needed to execute some operation internally
     * @param transaction The transaction configuration
     * @return Completable that completes when the payment app is started
     */
    fun startTransaction(context: Context, transaction: Transaction): Completable

    /**
     * Registers/subscribes for listening all of the payment state changes
     * @return Flowable emitting the payment state changes
     */
    fun onPaymentStateChange(): Flowable<DataTransResponse>
}
