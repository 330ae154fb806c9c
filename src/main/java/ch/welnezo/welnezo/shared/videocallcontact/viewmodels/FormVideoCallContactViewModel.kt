/*
 * Builds a video-call booking from form input and this view model's fixed vehicle id, merging the
 * picked day with an "HH:mm" time into one timestamp string. It hands the booking to the API
 * service and returns that service's Single unchanged. The contact-store, user and localization
 * services go straight to the parent class. Besides this, the class only supplies the description
 * and reports screenshots.
 */
package ch.welnezo.welnezo.shared.videocallcontact.viewmodels

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.videocallcontact.models.VideoCallBooking
import ch.welnezo.welnezo.shared.videocallcontact.services.IVideoCallContactApiService
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class FormVideoCallContactViewModel
    (private val mVehicleId:Int,
     private val mDescription: String,
     private val mApiService: IVideoCallContactApiService,
     store: IEmailContactStore,
     userService: IUserService,
     mLocalizationService: ILocalizationService,
     private val mTrackingService: ITrackingService)
    : VideoCallContactViewModel(store, userService, mLocalizationService), IVideoCallContactViewModel {

    // Each screenshot is reported under the video-call contact screen resource.
    override fun onScreenshotTaken(path: String) {
        mTrackingService.trackScreenshotTaken(R.string.screen_detail_contact_videocall)
    }

    // Works on a copy of the caller's Calendar: hour, minute and time zone are overwritten before formatting.
    override fun request(name: String, email: String, phone: String,
                         isSkype: Boolean, isWhatsApp: Boolean, isFaceTime: Boolean ,
                         isFacebookMessenger: Boolean, otherService: String,
                         date: Calendar, time: String): Single<Int>{
        val date = date.clone() as Calendar
        // The time text must hold a colon with digits on both sides, so "14:30" gives hour 14 and
        // minute 30. Without a colon, index 1 throws, and non-digits make toInt throw. Seconds and
        // milliseconds stay as they were in the caller's Calendar.
        date.set(Calendar.HOUR_OF_DAY, time.split(":")[0].toInt())
        date.set(Calendar.MINUTE, time.split(":")[1].toInt())
        date.timeZone = TimeZone.getTimeZone("GMT")
        // The formatter keeps the device's default zone, not the GMT set above, so Z writes that
        // zone's offset, such as +0200.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        return mApiService.requestVideoCallContact(VideoCallBooking(mVehicleId, name, email, phone,
                isSkype, isWhatsApp, isFaceTime, isFacebookMessenger, otherService, sdf.format(date.time)))
    }
    override fun getDescription(): String {
        return this.mDescription
    }

}
