/*
 * Tells the repository the registered device is active at most once per 12 hours. It first checks
 * that the current Firebase token still matches the stored device.
 */
package ch.welnezo.core.android.internal.notification.usecase

import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService
import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.notification.ActiveDeviceUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class ActiveDeviceUseCaseImpl @Inject constructor(
    private val firebaseCloudMessageService: FirebaseCloudMessageService,
    private val repository: NotificationRepository
) : ActiveDeviceUseCase {

    /**
     * When the filter rejects the token, the Maybe is empty and completes without calling the
     * repository.
     */
    override fun activeDevice(): Completable = firebaseCloudMessageService.getFirebaseCloudMessageToken()
        .observeOn(Schedulers.io())
        .filter { shouldActiveDevice(it) }
        .flatMapCompletable(repository::activeDevice)

    // true when the token belongs to the registered device and it was not marked active in the last 12 hours
    internal fun shouldActiveDevice(token: String): Boolean {
        return repository.getRegisteredDevice()?.run {
            // Example: a last-active time 13 hours ago is before the cutoff, so this is true. Two
            // hours ago gives false, and null counts as never active.
            token == value &&
                (dateLastActive?.before(Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12))) ?: true)
        } ?: false
    }
}
