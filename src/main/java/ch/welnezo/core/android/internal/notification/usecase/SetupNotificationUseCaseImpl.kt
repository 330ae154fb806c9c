package ch.welnezo.core.android.internal.notification.usecase

import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService
import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.android.notification.SetupNotificationUseCase
import ch.welnezo.core.exceptions.ApiError
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class SetupNotificationUseCaseImpl @Inject constructor(
    private val firebaseCloudMessageService: FirebaseCloudMessageService,
    private val repository: NotificationRepository,
    private val notificationUseCase: NotificationUseCase
) : SetupNotificationUseCase {

    /**
     * Verification errors are swallowed, so setupAndGetToken always runs afterwards.
     */
    override fun setupNotification() = verifyRegisteredDevice()
        .andThen(notificationUseCase.setupAndGetToken()).ignoreElement()

    // verify that the device known to the backend is the same that we get from Firebase;
    // a 404 from the backend clears the locally registered device
    private fun verifyRegisteredDevice() =
        firebaseCloudMessageService.getFirebaseCloudMessageToken()
            .observeOn(Schedulers.io())
            .filter { firebaseToken ->
                repository.getRegisteredDevice().let {
                    // A device registered with a different token is skipped here; setupAs24Remote
                    // updates it instead.
                    it == null || it.value == firebaseToken
                }
            }
            .flatMapSingleElement(repository::fetchDevice)
            .doOnError { throwable ->
                (throwable as? ApiError)?.takeIf { it.httpCode == NOT_FOUND }?.run {
                    // Clearing makes setupAs24Remote register a new device on the following step.
                    repository.clearRegisteredDevice()
                }
            }
            .ignoreElement()
            .onErrorComplete() // we don't want this to stop other setup
}

private const val NOT_FOUND = 404
