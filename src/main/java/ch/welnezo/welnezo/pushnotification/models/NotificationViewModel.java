/*
 * Gathers search-job notification data from a push and the notification hit service. The
 * constructor blocks: it syncs, reads the unwatched vehicle ids, and when there is exactly one id
 * loads that vehicle to get its first image URL. Title and message switch to localized multi-hit
 * texts when there is more than one id. Summaries load each vehicle again by id, also blocking,
 * and a vehicle that fails to load gives empty text.
 */
package ch.welnezo.welnezo.pushnotification.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class NotificationViewModel implements INotificationViewModel {
    private final String mImageUrl;
    private final List<Integer> mVehicleIds;
    private final PushNotification mData;

    private final NotificationHitService mNotificationHitService;
    private final ILocalizationService mLocalizationService;

    /**
     * Built on the first getVehicleSummaries call and reused after that.
     */
    private List<String> mSummaries;

    public NotificationViewModel(PushNotification data, NotificationHitService notificationHitService,
                                 ILocalizationService localizationService) {

        mData = data;
        mNotificationHitService = notificationHitService;
        mLocalizationService = localizationService;

        // Sync before reading the unwatched ids; sync errors are ignored
        notificationHitService.sync().onErrorResumeNext(Observable.empty()).toBlocking()
                .firstOrDefault(null);
        // Read after the sync; this list backs getCount and getVehicleIds.
        mVehicleIds = notificationHitService.getUnwatchedIds();

        // An image is looked up only for a single hit; zero or several ids leave mImageUrl null.
        if (mVehicleIds.size() == 1) {
            int vehicleId = mVehicleIds.get(0);
            // A failed load becomes an empty stream, so firstOrDefault returns null instead of
            // throwing.
            Vehicle vehicle =
                    notificationHitService.loadById(vehicleId).onErrorResumeNext(Observable.empty())
                            .toBlocking().firstOrDefault(null);
            if (vehicle != null) {
                VehicleViewModel vehicleViewModel =
                        new VehicleViewModel(vehicle, mLocalizationService);
                List<String> imageUrls = vehicleViewModel.getImages("300x2048/3/90");
                // Takes the first image in the size requested above, or null when the vehicle has
                // no images.
                mImageUrl = !imageUrls.isEmpty() ? imageUrls.get(0) : null;
            } else
                mImageUrl = null;
        } else
            mImageUrl = null;
    }

    @Override
    public int getId() {
        return mData.getNotificationId();
    }

    @Override
    public List<Integer> getVehicleIds() {
        return mVehicleIds;
    }

    @Override
    public int getCount() {
        return mVehicleIds.size();
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public String getTitle() {

        // With more than one hit, the title is the formatted count followed by the localized text,
        // for example 3 hits give "3 " plus that text; otherwise it is the push's own title.
        if (getCount() > 1) {
            return String.format("%s %s", S24Formatter.formatInt(getCount()),
                    mLocalizationService.localize("notification.multi.title"));
        }

        return mData.title;
    }

    @Override
    public String getMessage() {
        if (getCount() > 1) {
            return mLocalizationService.localize("notification.multi.message");
        }
        return mData.message;
    }

    @Override
    public String getVehicleSummary(int vehicleId) {
        // Summary without the type name, used as the single-hit content text.
        return getVehicleInfoById(vehicleId, false);
    }

    @Override
    public List<String> getVehicleSummaries() {
        // Each id costs one blocking load, and the loads happen only on the first call.
        if (mSummaries == null) {
            mSummaries = new ArrayList<>();
            for (int vehicleId : mVehicleIds) {
                String summary = getVehicleInfoById(vehicleId, true);
                mSummaries.add(summary);
            }
        }
        return mSummaries;
    }

    /**
     * Builds type, color, km and price, comma-separated, from a vehicle loaded by id. The type
     * appears only when withTypeName is true, the color only when it is non-empty, and the km only
     * when above 0; the price is always added. A vehicle that fails to load gives an empty string.
     */
    private String getVehicleInfoById(int vehicleId, boolean withTypeName) {
        Vehicle vehicle =
                mNotificationHitService.loadById(vehicleId).onErrorResumeNext(Observable.empty())
                        .toBlocking()
                        .firstOrDefault(null);
        StringBuilder stringBuilder = new StringBuilder();
        if (vehicle != null) {
            IVehicleViewModel vehicleViewModel = new VehicleViewModel(vehicle, mLocalizationService);
            if (stringBuilder.length() > 0) {
                stringBuilder.append("\n");
            }
            if (withTypeName) {
                stringBuilder.append(vehicleViewModel.vehicle().typeNameFull).append(", ");
            }
            if (!TextUtils.isEmpty(vehicleViewModel.vehicle().bodyColor)) {
                stringBuilder.append(vehicleViewModel.vehicle().bodyColor);
            }
            if (vehicleViewModel.vehicle().km > 0) {
                stringBuilder.append(", ").append(vehicleViewModel.getFormattedKm());
            }
            stringBuilder.append(", ").append(vehicleViewModel.getFormattedPrice());
        }
        return stringBuilder.toString();
    }

    @Override
    public String getChannelName() {
        // Localized name of the search-job channel, read by the command when it registers the
        // channel.
        return mLocalizationService.localize("notifications.channel.searchjobs");
    }

    @Override
    public String getFavoriteActionLabel() {
        // Localized label for the add-favorite button on single-hit notifications.
        return mLocalizationService.localize("push.vehicle.action.add_as_favorite");
    }
}
