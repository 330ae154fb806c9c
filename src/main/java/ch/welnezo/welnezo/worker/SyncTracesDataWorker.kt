/*
 * Refreshes visited-vehicle data in the background, but only when a remote flag allows it.
 * startOneTimeUpdate enqueues one named request that needs a network connection. doWork first
 * syncs the visited list as of now, then reads the most recent visited vehicles and price-dropped
 * vehicles and logs their counts. All steps run in order inside one try, so a failure skips the
 * remaining steps, and the error is logged while the work still reports success.
 */
package ch.welnezo.welnezo.worker

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import ch.welnezo.welnezo.App
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase
import ch.welnezo.shared.firebase.FirebaseConfig

import java.util.Date

import timber.log.Timber

class SyncTracesDataWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Each of these getters reads from the App component on every access instead of caching the
     * value.
     */
    private val getPriceDroppedVehiclesUseCase: GetPriceDroppedVehiclesUseCase
        get() = (context as App).aS24Component.getVisitedVehiclesWithPriceReductionUseCase()

    private val getVisitedVehiclesUseCase: GetVisitedVehiclesUseCase
        get() = (context as App).aS24Component.getVisitedVehiclesUseCase()

    private val syncVisitedVehicleListUseCase: SyncVisitedVehicleListUseCase
        get() = (context as App).aS24Component.syncVisitedVehicleListUseCase()

    private val firebaseConfig: FirebaseConfig
        get() = (context as App).aS24Component.exposeFirebaseConfig()

    override suspend fun doWork(): Result {
        // When the flag is false the worker does nothing, but it still returns success, so it is
        // not retried.
        val enabled = firebaseConfig.getBoolean("is_visited_vehicles_api_enabled")

        if (!enabled) {
            Timber.d("Traces is disabled, this worker does nothing")
        } else {
            Timber.d("Syncing visited vehicles")
            try {
                val syncResult = syncVisitedVehicleListUseCase.execute(Date())
                Timber.d("Sync result: $syncResult")
                // Called with 0 and MOST_RECENT_VISITED_VEHICLES_LIMIT (6), the same arguments as
                // the price-dropped query. blockingGet holds the coroutine until the result
                // arrives.
                val visitedVehicles =
                    getVisitedVehiclesUseCase.execute(0, MOST_RECENT_VISITED_VEHICLES_LIMIT)
                        .blockingGet()
                Timber.d("Synced ${visitedVehicles.vehicleList.size} visited vehicles")
                val vehiclesWithPriceDrop =
                    getPriceDroppedVehiclesUseCase.execute(0, MOST_RECENT_VISITED_VEHICLES_LIMIT)
                        .blockingGet()
                Timber.d("Synced ${vehiclesWithPriceDrop.vehicleList.size} price dropped vehicles")
            } catch (e: Throwable) {
                Timber.d("Could not sync traces data with error $e")
            }
        }
        return Result.success()
    }

    companion object {
        private const val TAG = "SyncTracesDataWorker"
        /**
         * Both reads in doWork use this limit.
         */
        private const val MOST_RECENT_VISITED_VEHICLES_LIMIT = 6

        @JvmStatic
        fun startOneTimeUpdate(fromContext: Context) {
            // The request does not run until a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val work = OneTimeWorkRequest.Builder(SyncTracesDataWorker::class.java)
                .setConstraints(constraints)
                .build()

            // KEEP leaves an already enqueued or running request under this name in place.
            WorkManager.getInstance(fromContext).enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.KEEP,
                work
            )
        }
    }
}
