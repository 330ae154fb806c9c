package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import java.util.ArrayList;
import java.util.List;

/**
 * Card view model for one vehicle in a list. It adds viewed, favorite, swipe tracking and
 * quali-logo behaviour on top of the shared vehicle formatting.
 */
public class VehicleCardItemViewModel extends VehicleViewModel implements IVehicleCardItemViewModel {

    /**
     * tells which vehicles have already been viewed
     */
    private final IViewedVehicleService mViewedVehicleService;

    private final ILocalizationService mLocalizationService;

    /**
     * tracks the image swipes within the card.
     */
    private final IVehicleListTrackingService mTrackingService;

    private final IVehicleFavoriteService mFavoriteService;

    private final IVehicleApiService mVehicleApiService;

    /**
     * image size which determines the display size of a picture
     */
    private final String mImageSize;

    /**
     * Initializes a new instance of the {@link VehicleCardItemViewModel} class.
     *
     * @param vehicle              Vehicle, its properties will be delivered through the view model
     * @param useLargeImage        true, if the provided vehicle should use a large image size.
     * @param apiService           used to report clicks on the quali logo
     * @param favoriteService      Checks if the vehicle is a favorite or not
     * @param viewedVehicleService Checks if the vehicle has already been viewed
     * @param trackingService      Tracks the image swipes within the card
     * @param localizationService  localizes the texts shown on the card
     */
    public VehicleCardItemViewModel(Vehicle vehicle,
                                    boolean useLargeImage,
                                    IVehicleApiService apiService,
                                    IVehicleFavoriteService favoriteService,
                                    IViewedVehicleService viewedVehicleService,
                                    IVehicleListTrackingService trackingService,
                                    ILocalizationService localizationService) {

        super(vehicle, localizationService);
        mViewedVehicleService = viewedVehicleService;
        mLocalizationService = localizationService;
        mTrackingService = trackingService;
        mFavoriteService = favoriteService;
        mVehicleApiService = apiService;

        /**
         * Declare the image size for the vehicles
         */
        mImageSize = useLargeImage ? "640x2048/3/90" : "300x2048/3/90";
    }

    @Override
    public boolean isViewed() {
        // Asks the service on every call and keeps no cached value, so the flag follows changes
        // made while the card is alive.
        return mViewedVehicleService.isViewed(mVehicle.id);
    }

    @Override
    public boolean isFavorite() {
        return mFavoriteService.isFavorite(mVehicle.id);
    }

    @Override
    public int vehicleId() {
        return mVehicle.id;
    }

    @Override
    public String textOfNoPhotoMessage() {
        return mLocalizationService.localize("list.nophoto");
    }

    @Override
    public String textOfNewVehicle() {
        // The leading space lets the label be appended directly after other text on the card.
        return String.format(" %s", mLocalizationService.localize(("matches.new")));
    }

    @Override
    public String textOfNoLongerOnline() {
        return mLocalizationService.localize("favorites.message.vehicleoffline");
    }

    @Override
    public String textOfRemoveFavoriteButton() {
        return mLocalizationService.localize("favorites.buttontitle.removefromfaves");
    }

    @Override
    public List<String> images() {
        // The image URL list is rebuilt on each call, and the size chosen in the constructor is
        // used for every image.
        return getImages(mImageSize);
    }

    @Override
    public void eventSwipeCardImage() {
        mTrackingService.eventSwipeImageWithinCardView(mVehicle);
    }

    @Override
    public boolean isHighlighted() {
        return mVehicle.isHighlighted;
    }

    @Override
    public String qualiLogoImageUrl() {
        // Throws when the vehicle has no quali logo. Callers check hasQualiLogo first.
        return mVehicle.qualiLogo.imageUrl;
    }

    @Override
    public List<DealerAvailability> getDealerAvailability() {
        // Never returns null. A missing availability block gives an empty, modifiable list.
        return mVehicle.dealerAvailabilities != null ? mVehicle.dealerAvailabilities.toDealerAvailabilityList() :
            new ArrayList<>();
    }

    @Override
    public String insuranceUrlFavorites() {
        // Gives an empty string unless the vehicle is online and has an insurance URL. The
        // vehicle's own URL is not used; only the id fills the "{0}" slot of the localized
        // template, for example id 42 gives a link ending in 42.
        return mVehicle.isOnline && mVehicle.insurance != null && mVehicle.insurance.url != null ? mLocalizationService
            .localize("insurance.favorites.link.url").replace(
            "{0}", String.valueOf(mVehicle.id)) : "";

    }

    @Override
    public void trackQualiLogoPressed() {
        // Same rule as qualiLogoImageUrl: it needs a non-null qualiLogo.
        mVehicleApiService.qualiLogoClicked(mVehicle.qualiLogo.trackingUrl);
    }

    @Override
    public String localize(String key) {return mLocalizationService.localize( key);}

    @Override
    public boolean hasQualiLogo() {
        return mVehicle.qualiLogo != null;
    }

}
