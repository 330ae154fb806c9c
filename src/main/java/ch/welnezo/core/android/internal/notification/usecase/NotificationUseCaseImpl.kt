/*
 * Keeps this install's Firebase token registered with an Azure notification hub and with a backend
 * device record. setupAndGetToken fetches the token on the IO scheduler and runs setupAzure and
 * setupAs24Remote together. Each step compares the new token with what the repository stored on
 * the last run. Each then updates its stored part, so a later call can skip unchanged work.
 */
package ch.welnezo.core.android.internal.notification.usecase

import androidx.annotation.VisibleForTesting
import ch.welnezo.core.android.internal.notification.AzureService
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService
import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device
import ch.welnezo.core.android.notification.NotificationException
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.android.notification.entities.PushType
import ch.welnezo.core.localization.LocalizationUseCase
import com.microsoft.windowsazure.messaging.NotificationHubResourceNotFoundException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions")
internal class NotificationUseCaseImpl @Inject constructor(
    private val firebaseCloudMessageService: FirebaseCloudMessageService,
    private val azureService: AzureService,
    private val repository: NotificationRepository,
    private val localizationUseCase: LocalizationUseCase
) : NotificationUseCase {

    override fun getCurrentToken() = repository.getRegisteredDevice()?.value

    override fun setupAndGetToken(): Single<String> {
        return firebaseCloudMessageService.getFirebaseCloudMessageToken()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { newToken ->
                Completable.mergeArray(
                    setupAzure(newToken, repository.getRegisteredAzureToken()),
                    setupAs24Remote(newToken, repository.getRegisteredDevice())
                ).toSingleDefault(newToken)
            }
    }

    @VisibleForTesting
    internal fun setupAs24Remote(newToken: String, registeredDevice: Device?): Completable {
        // Defer picks the branch only on subscription, so nothing reaches the repository until the
        // merge above subscribes.
        return Single.defer {
            when {
                newToken == registeredDevice?.value -> Single.just(registeredDevice)
                // A known but different token is moved to the new value. If that update fails, a
                // fresh registration is used instead.
                registeredDevice?.value != null ->
                    repository.updateDevice(registeredDevice.value, newToken)
                        .onErrorResumeNext(repository.registerDevice(newToken))

                else ->
                    repository.registerDevice(newToken)
            }
        }.ignoreElement()
    }

    @VisibleForTesting
    internal fun setupAzure(newToken: String, registeredAzureToken: AzureToken?): Completable {
        return Completable.fromAction {
            val currentLanguage = localizationUseCase.currentLanguage
            // Re-registers on a language change, a new token, or a registration older than 12
            // hours, such as one stored 13 hours ago. A missing stored token always re-registers.
            val shouldUpdateRegistration = currentLanguage != registeredAzureToken?.language ||
                newToken != registeredAzureToken?.token ||
                registeredAzureToken?.dateModified?.before(Date(System.currentTimeMillis() - TIME_LIMIT_UPDATE_AZURE_REGISTRATION)) ?: true

            if (shouldUpdateRegistration) {
                try {
                    // The old token is removed from Azure first, and the local copy is cleared
                    // only when that call returns.
                    registeredAzureToken?.token?.let {
                        azureService.unregisterTokenFromAzure(it)
                        repository.clearRegisteredAzureToken()
                    }
                } catch (notificationException: NotificationException) {
                    // A missing hub resource means the old registration is already gone, so only
                    // local state is cleared. Other failures are logged, and registration still
                    // proceeds.
                    if (notificationException.cause is NotificationHubResourceNotFoundException) {
                        repository.clearRegisteredAzureToken()
                    } else {
                        Timber.e(notificationException)
                    }
                }
                azureService.registerTokenToAzure(newToken, currentLanguage, listOf(PushType.SearchJob, PushType.SellerRating, PushType.System))
                // Stored only after registration returns, with the current time that the age check
                // above compares against.
                repository.storeRegisteredAzureToken(AzureToken(currentLanguage, newToken, Date()))
            }
        }
    }

    companion object {
        /**
         * 43,200,000 ms, the same 12-hour window ActiveDeviceUseCaseImpl uses.
         */
        private const val TIME_LIMIT_UPDATE_AZURE_REGISTRATION = 12 * 60 * 60 * 1000L // 12 Hours
    }
}
