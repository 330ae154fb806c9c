/*
 * Supplies dealer-rating notification data from a push. The constructor looks up, once, the rating
 * invitation for the push's first vehicle, and this lookup blocks the constructing thread. The
 * getters then read the stored push and invitation, falling back to null or empty text when there
 * is no invitation.
 */
package ch.welnezo.welnezo.pushnotification.models;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;

import timber.log.Timber;

public class DealerRatingCommandViewModelImpl implements DealerRatingCommandViewModel {

    private final PushNotification mData;
    private final int mVehicleId;
    private final ILocalizationService mLocalizationService;
    private DealerRatingInvitation mInvitation;

    public DealerRatingCommandViewModelImpl(PushNotification data,
                                            DealerRatingService dealerRatingService,
                                            ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mData = data;
        // Uses the first vehicle id, or 0 when the list is empty; an id of 0 or below skips the
        // lookup.
        mVehicleId = data.vehicleIds.size() > 0 ? data.vehicleIds.get(0) : 0;

        if (mVehicleId > 0) {
            try {
                // blockingGet waits on this thread for the result, and any failure goes to the
                // catch.
                mInvitation = dealerRatingService.loadByVehicleId(mVehicleId).blockingGet();
            } catch (Exception e) {
                // Only failures caused by an ApiError are logged, but every failure leaves no
                // invitation.
                if (e.getCause() instanceof ApiError) {
                    Timber.e(e, e.getLocalizedMessage());
                }
                mInvitation = null;
            }
        }
    }

    @Override
    public String getTitle() {
        return mData.title;
    }

    @Override
    public String getMessage() {
        return mData.message;
    }

    @Override
    public String getImageUrl() {
        return mInvitation != null ? mInvitation.imageUrl : null;
    }

    @Override
    public int getVehicleId() {
        return mVehicleId;
    }

    @Override
    public String getDealerInfo() {
        return mInvitation != null ? mInvitation.dealerName : "";
    }

    @Override
    public String getVehicleInfo() {
        // Joins make and model with a space; for example, make X and model Y give "X Y".
        return mInvitation != null ?
                String.format("%s %s", mInvitation.makeName, mInvitation.modelName) : "";
    }

    @Override
    public String getChannelName() {
        return mLocalizationService.localize("notifications.channel.dealerRatings");
    }
}
