/*
 * Satisfies the payment service contract without launching any payment app or producing results.
 */
package ch.welnezo.billing.datatrans.service

import android.content.Context
import ch.welnezo.billing.datatrans.service.model.DataTransResponse
import ch.welnezo.billing.datatrans.service.model.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * No-op implementation; payment is never available
 */
class DataTransServiceImpl : DataTransService {
    /**
     * Completes immediately, so subscribers never receive a state change.
     */
    override fun onPaymentStateChange(): Flowable<DataTransResponse> = Flowable.empty()

    /**
     * Ignores its arguments and completes at once.
     */
    override fun startTransaction(context: Context, transaction: Transaction): Completable = Completable.complete()

    override fun isAvailable(): Boolean = false
}
