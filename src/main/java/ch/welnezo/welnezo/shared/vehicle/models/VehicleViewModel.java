/*
 * Turns a Vehicle into display strings for prices, mileage, registration date and image URLs,
 * using the localization service for texts that need translating. Formatted strings are built on
 * first request and cached in fields, so later changes to the wrapped vehicle do not appear in
 * them. The flag checks read the vehicle on every call.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VehicleViewModel implements IVehicleViewModel {

    protected final Vehicle mVehicle;

    private final ILocalizationService mLocalizationService;

    private String mBatteryPrice;

    private String mPriceOriginal;

    private String mPrice;

    private String mFormattedKm;

    private String mFormattedRegDate;

    public VehicleViewModel(
        Vehicle vehicle,
        ILocalizationService localizationService) {

        mVehicle = vehicle;
        mLocalizationService = localizationService;
    }

    @Override
    public boolean isTopListing() {
        return mVehicle.dateTopListing != null;
    }

    @Override
    public boolean isNewFlagExpires() {
        // Checked against the current time on each call: true only while the expiry date is
        // strictly in the future, and false when it is null.
        return mVehicle.dateNewFlagExpires != null && mVehicle.dateNewFlagExpires.after(new Date());
    }

    @Override
    public boolean isNew() {
        return mVehicle.isNew;
    }

    @Override
    public String getFormattedPriceOriginal() {
        if (mPriceOriginal == null) {
            // A price at or below 0.01 counts as absent and caches an empty string, so the check
            // is not repeated.
            if (mVehicle.priceOriginal > 0.01) {
                mPriceOriginal = S24Formatter.formatPrice(mVehicle.priceOriginal);
            } else {
                mPriceOriginal = "";
            }
        }

        return mPriceOriginal;
    }

    @Override
    public String getFormattedPrice() {
        if (mPrice == null) {
            mPrice = S24Formatter.formatPrice(mVehicle.price);
        }

        return mPrice;
    }

    @Override
    public String getFormattedBatteryPrice() {
        if(mBatteryPrice == null) {
            // The localized text has a {0} placeholder, which is replaced with the formatted
            // battery rent price.
            mBatteryPrice = String.format(mLocalizationService.localize("vehicle.electro.battery.price").replace("{0}", S24Formatter.formatPrice(mVehicle.batteryRentPrice)));
        }
        return mBatteryPrice;

    }

    @Override
    public boolean isNewCar() {
        // Condition type 47 also decides whether getFormattedRegDate shows the localized new label
        // instead of a date.
        return mVehicle.conditionTypeId == 47;
    }

    @Override
    public int getId() {
        return mVehicle.id;
    }

    @Override
    public String getFormattedRegDate() {
        if (mFormattedRegDate == null) {
            if (isNewCar()) {
                mFormattedRegDate = String.format("%s", mLocalizationService.localize("vehicle.properties.new"));
            } else if (mVehicle.firstRegMonth == 0) {
                // We have registration date NULL or only year of first registration
                mFormattedRegDate = String.format(Locale.getDefault(), "%d", mVehicle.firstRegYear);
            } else {
                // Example: month 3 of 2015 gives 03.2015, and month 0 gives just the year.
                mFormattedRegDate = String.format(Locale.getDefault(), "%02d.%d", mVehicle.firstRegMonth, mVehicle.firstRegYear);
            }

        }
        return mFormattedRegDate;
    }

    @Override
    public String getFormattedKm() {
        if (mFormattedKm == null) {
            // The km suffix is appended as a fixed string after the number formatted by
            // S24Formatter.
            mFormattedKm = S24Formatter.formatInt(mVehicle.km) + " km";
        }

        return mFormattedKm;
    }

    @Override
    public String getFormattedVehicleInfo () {

        // vehicle type 80 shows no mileage
        return mVehicle.vehicleTypeId == 80 ?
            getFormattedRegDate() :
            String.format("%s / %s", getFormattedRegDate() , getFormattedKm());
    }

    @Override
    public Vehicle vehicle() {
        return mVehicle;
    }

    /**
     * Each URL is the host, then /-/?, the size segment and the relative path. The list is empty
     * when the vehicle has no images or paths.
     */
    public List<String> getImages(String imageSize) {
        final List<String> images = new ArrayList<>();

        if (mVehicle.images != null && mVehicle.images.relativePaths != null) {
            for (String imageRelativePath : mVehicle.images.relativePaths) {
                images.add(String.format("%s/-/?%s/%s", mVehicle.images.host, imageSize, imageRelativePath));
            }
        }
        return images;
    }
}
