/*
 * Wraps the Play Core AppUpdateManager to check whether an update of a given type is allowed and
 * to start that update through an Activity Result launcher. checkForUpdate turns the Task
 * callbacks into a Single that maps every failure to NotAvailable. Its Available result is what
 * startUpdateFlowForResult needs. That method registers a self-removing install-state listener
 * before starting the flow, so the caller learns when the user accepted.
 */
package ch.welnezo.welnezo.startup.appupdate

import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateAvailability
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateAvailability.Available
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateAvailability.NotAvailable
import ch.welnezo.welnezo.startup.appupdate.models.InAppUpdateType
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import io.reactivex.Single
import javax.inject.Inject

class InAppUpdateManager @Inject constructor(
    private val updateManager: AppUpdateManager
) {

    companion object {
        /**
         * Request code handed to Play Core; the starter below ignores it, so it never reaches the
         * launcher.
         */
        private const val RC_UPDATE_FLOW = 29
    }

    /**
     * Emits Available only when isUpdateTypeAllowed accepts the requested type's id;
     * onErrorReturnItem turns any Task failure into NotAvailable, so subscribers never receive
     * onError.
     */
    fun checkForUpdate(updateType: InAppUpdateType): Single<InAppUpdateAvailability> =
        Single.create<InAppUpdateAvailability> { emitter ->
            updateManager.appUpdateInfo
                .addOnSuccessListener { updateInfo ->
                    if (updateInfo.isUpdateTypeAllowed(updateType.id)) {
                        val updateAvailable = Available(updateInfo, updateType)
                        emitter.onSuccess(updateAvailable)
                    } else {
                        emitter.onSuccess(NotAvailable)
                    }
                }
                .addOnFailureListener { e -> emitter.onError(e) }
        }
            .onErrorReturnItem(NotAvailable)

    @Throws(IntentSender.SendIntentException::class)
    fun startUpdateFlowForResult(
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        inAppUpdateInfo: Available,
        onAcceptListener: () -> Unit
    ) = run {
        // Forwards Play Core's intent sender to the launcher, keeping fill-in intent and flags but
        // dropping request code and options.
        val starter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            activityResultLauncher.launch(
                IntentSenderRequest.Builder(intent)
                    .setFillInIntent(fillInIntent)
                    .setFlags(flagsValues, flagsMask)
                    .build()
            )
        }

        // Declared nullable first so the lambda can refer to itself when unregistering.
        var listener: InstallStateUpdatedListener? = null
        listener = InstallStateUpdatedListener { state ->
            // Any of these states means the user accepted the update
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED,
                InstallStatus.DOWNLOADING,
                InstallStatus.PENDING -> {
                    onAcceptListener()
                    listener?.let { updateManager.unregisterListener(it) }
                }
                // Cancelling only removes the listener without calling onAcceptListener; other
                // statuses leave it registered.
                InstallStatus.CANCELED -> {
                    listener?.let { updateManager.unregisterListener(it) }
                }
            }
        }
        // Registered before the flow starts so the first state change is seen.
        updateManager.registerListener(listener)

        updateManager.startUpdateFlowForResult(
            inAppUpdateInfo.appUpdateInfo,
            inAppUpdateInfo.updateType.id,
            starter,
            RC_UPDATE_FLOW
        )
    }
}
