/*
 * Deletes expired vehicle records in the background. startOneTimeWork enqueues a single named
 * request, and doWork asks the use case to remove entries that are expired as of the current time,
 * blocking until that finishes. Failures are only logged, so the work always reports success and
 * is not retried.
 */
package ch.welnezo.welnezo.worker

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import ch.welnezo.welnezo.App
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase

import java.util.Date

import timber.log.Timber

class CleanTracesDataWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    /**
     * The getter reads from the App component on every access, and the access happens inside the
     * try in doWork, so a failure here is also only logged.
     */
    private val removeExpiredVehicleUseCase: RemoveExpiredVehicleUseCase
        get() = (context as App).aS24Component.removeExpiredVehicleUseCase()

    override fun doWork(): Result {
        Timber.d("Removing expired vehicles")
        try {
            removeExpiredVehicleUseCase.execute(Date())
                .blockingAwait()
            Timber.d("Removed expired vehicles")
        } catch (e: Throwable) {
            Timber.d("Could not remove expired vehicles with error $e")
        }

        return Result.success()
    }

    companion object {
        private const val TAG = "CleanTracesDataWorker"

        @JvmStatic
        fun startOneTimeWork(fromContext: Context) {
            val work = OneTimeWorkRequest.Builder(CleanTracesDataWorker::class.java).build()
            // With KEEP, a call while a request under this name is still enqueued or running
            // leaves that request in place and drops the new one.
            WorkManager.getInstance(fromContext).enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.KEEP,
                work
            )
        }
    }
}
