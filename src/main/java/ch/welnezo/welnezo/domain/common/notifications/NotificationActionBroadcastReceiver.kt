/*
 * Handles a tap on a notification action. It first injects its own dependencies from the
 * application component, then reads the vehicle and notification ids from the intent extras and
 * dismisses that notification. For the add-favourite action it fetches the vehicle, records a
 * tracking event and stores the vehicle as a favourite on the io scheduler. Both ids default to 0
 * when the extra is absent.
 */
package ch.welnezo.welnezo.domain.common.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import javax.inject.Inject
import rx.schedulers.Schedulers
import timber.log.Timber

@Suppress("MagicNumber")
class NotificationActionBroadcastReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_ADD_FAVORITE = "ch.welnezo.welnezo.action.ADD_FAVORITE"
    }

    @Inject lateinit var mTrackingService: INotificationBarTrackingService
    @Inject lateinit var vehicleFavoriteService: IVehicleFavoriteService

    /**
     * Injection must run before either service is touched, because reading a lateinit field that
     * is still unset throws.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as App).getAS24Component().inject(this)

        val vehicleId = intent.getIntExtra(SearchJobNotificationCommand.VEHICLE_ID, 0)
        val notificationId = intent.getIntExtra(SearchJobNotificationCommand.NOTIFICATION_ID, 0)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancel(notificationId)
        // Any other action only dismisses the notification.
        if (intent.action == ACTION_ADD_FAVORITE) {
            // A vehicle that is already a favourite is skipped, so a repeated tap does nothing
            // more.
            if (!vehicleFavoriteService.isFavorite(vehicleId)) {
                vehicleFavoriteService.getVehicle(vehicleId)
                    .subscribe({ vehicle ->
                        mTrackingService.eventAddFavoriteFromPush(vehicle)
                        // The tracking event fires before the add finishes, so it is recorded even
                        // when the add then fails, and that failure is only logged.
                        vehicleFavoriteService.add(vehicle)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { Timber.i("SUCCESS: %s", vehicle.id) },
                                { Timber.i("FAIL: %s", vehicle.id) }
                            )
                    }, { error -> Timber.e(error, "FAIL: %s", vehicleId) })
            }
        }
    }
}
