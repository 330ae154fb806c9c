/*
 * Runs a fixed sequence of refresh steps in one background job: settings, then master data and
 * translations, then device activation and notification setup, then extending search jobs. Each
 * step takes its use case from the App component and blocks on an Rx result. onErrorComplete turns
 * errors in the settings, metadata and search-job steps into plain completion. The notification
 * step catches its own exceptions. Because of this, doWork returns success once all steps have
 * returned.
 */
package ch.welnezo.welnezo.worker

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase

import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class UpdateDataWorker(private val mAppContext: Context, workerParameters: WorkerParameters) : Worker(mAppContext, workerParameters) {

    /**
     * The steps run one after another on this worker thread, and a later step runs even when an
     * earlier one produced nothing.
     */
    override fun doWork(): Result {
        Timber.d("doWork() - id = $id")
        updateSettings()
        updateMetadata()
        setupNotification()
        extendSearchJobs()
        return Result.success()
    }

    private fun updateSettings() {
        Timber.i("updateSettings() start")
        // Unlike the other steps, this chain sets no subscribeOn scheduler.
        val result = (mAppContext as App).aS24Component.settingsUseCase().initialize().onErrorComplete().blockingGet()
        Timber.i("updateSettings() done with result - $result")
    }

    private fun extendSearchJobs() {
        Timber.d("extendSearchJobs() start")
        val autoScout24Component = (mAppContext as App).aS24Component
        // This use case is built directly from the repository and the notification use case
        // instead of being taken from the component.
        val extendSearchJobUseCase = ExtendSearchJobUseCase(autoScout24Component.searchJobRepository(), autoScout24Component.notificationUsecase())

        val result = extendSearchJobUseCase.extendSearchJob()
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .blockingGet()

        Timber.d("extendSearchJobs() - done with result = ${result == null}")
    }

    private fun updateMetadata() {
        Timber.d("updateMetadata() - start")
        val autoScout24Component = (mAppContext as App).aS24Component

        // Master data and translations update one after the other. Because of onErrorComplete, a
        // failed master-data update does not stop the translation update.
        val masterDataResult = autoScout24Component.updateMasterDataUsecase().updateMasterData().subscribeOn(Schedulers.io()).onErrorComplete().blockingGet()

        val translationResult = autoScout24Component.updateTranslationUseCase().updateTranslation().subscribeOn(Schedulers.io()).onErrorComplete().blockingGet()
        Timber.d("updateMetadata() - masterDataResult = $masterDataResult - translationResult = $translationResult")
    }

    private fun setupNotification() {
        val autoScout24Component = (mAppContext as App).aS24Component
        try {
            // Device activation runs first. If it fails, the failure is logged and the
            // notification setup below still runs.
            autoScout24Component
                .activeDeviceUseCase()
                .activeDevice()
                .subscribeOn(Schedulers.io())
                .blockingAwait()

            Timber.d("active device successfully")
        } catch (e: Exception) {
            Timber.d("active device failed: " + e.message)
        }

        try {
            val setupNotificationResult = autoScout24Component
                .setupNotificationUseCase()
                .setupNotification()
                .subscribeOn(Schedulers.io())
                .blockingGet()

            // Only a non-null result that is not an ApiError goes to Timber.e.
            if (setupNotificationResult != null && setupNotificationResult !is ApiError) {
                Timber.e(setupNotificationResult)
            }
        } catch (e: Exception) {
            Timber.e(e)
            Timber.d("setup notification failed: " + e.message)
        }
    }

    companion object {
        private const val TAG = "UpdateDataWorker"

        @JvmStatic
        fun startScheduleUpdate() {
            val builder = OneTimeWorkRequest.Builder(UpdateDataWorker::class.java)
            // Like the sync worker, this request waits for a connected network.
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            builder.setConstraints(constraints)
            val work = builder.build()
            Timber.d("startScheduleUpdate() - tagAction = $TAG, id = ${work.id}")
            // Uses the no-argument WorkManager.getInstance, while the other workers pass a
            // context. KEEP drops this request if one with the same name is still pending or
            // running.
            WorkManager.getInstance().enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.KEEP, work
            )
        }
    }
}
