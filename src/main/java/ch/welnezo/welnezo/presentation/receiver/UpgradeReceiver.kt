/*
 * Reacts to this app's own package being replaced: it injects dependencies through the App
 * component and passes a fixed string to AppRatingService.clearAppRating.
 */
package ch.welnezo.welnezo.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.welnezo.welnezo.App
import ch.welnezo.shared.services.AppRatingService
import javax.inject.Inject
import timber.log.Timber

class UpgradeReceiver : BroadcastReceiver() {

    @Inject lateinit var appRatingService: AppRatingService

    override fun onReceive(context: Context, intent: Intent?) {

        if (intent?.action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            Timber.d("UpgradeReceiver() - onReceive")
            (context.applicationContext as App).getAS24Component().inject(this)
            appRatingService.clearAppRating("4.4.6")
        }
    }
}
