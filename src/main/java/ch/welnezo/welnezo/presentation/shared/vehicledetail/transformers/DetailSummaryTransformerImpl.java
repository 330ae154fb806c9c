/*
 * Turns a Vehicle and an optional Leasing into the DetailSummaryUiModel for the summary part of a
 * vehicle detail page. transform builds each piece in turn: it asks the favorite service whether
 * the vehicle is marked, asks the localization service for every label, and formats all amounts
 * with S24Formatter. buildDescription adds the registration and mileage line. When the vehicle has
 * no quality logo, leasing, dealer availabilities, battery rent price or original price, that
 * field reaches the model as null.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class DetailSummaryTransformerImpl implements DetailSummaryTransformer {

    private final IVehicleFavoriteService mFavoriteService;

    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailSummaryTransformerImpl(IVehicleFavoriteService favoriteFacade, ILocalizationService
            localizationService) {
        mFavoriteService = favoriteFacade;
        mLocalizationService = localizationService;
    }

    /**
     * vehicle is read without a null check, so it must be non-null; leasing may be null, which
     * leaves leasingInfo null.
     */
    @Override
    public DetailSummaryUiModel transform(Vehicle vehicle, Leasing leasing) {

        String qualiLogoTargetUrl = null;
        String qualiLogoUrl = null;
        if (vehicle.qualiLogo != null) {
            qualiLogoTargetUrl = vehicle.qualiLogo.targetUrl;
            qualiLogoUrl = vehicle.qualiLogo.imageUrl;
        }

        String leasingInfo = null;
        if (leasing != null) {
            // With a non-empty disclaimer, the leasing text is followed by a grey, bold, small
            // superscript footnote marker from localization, so leasingInfo then holds HTML tags;
            // without one it is the plain leasing text.
            if (!TextUtils.isEmpty(leasing.disclaimer)) {
                leasingInfo = String.format("%s " + "<font color=\"#999999\"><sup><b><small><small>%s</small>" +
                                "</small></b></sup></font>", leasing.text,
                        mLocalizationService.localize("general.label" + "" +
                                ".creditdisclaimerfootnote"));
            } else {
                leasingInfo = leasing.text;
            }
        }

        String videoBannerHeader = null;
        String videoBannerLabel = null;
        String videoBannerLink = null;
        ArrayList dealerAvailabilityArrayList = null;

        // The three banner texts and the availability list are set only when at least one
        // availability exists, so they are all null or all filled together; the list is copied
        // into a new ArrayList.
        if (vehicle.dealerAvailabilities != null && !vehicle.dealerAvailabilities.toDealerAvailabilityList().isEmpty()) {
            videoBannerHeader = mLocalizationService.localize("detail.banner.videocall.header");
            videoBannerLabel = mLocalizationService.localize("detail.banner.videocall.label");
            videoBannerLink = mLocalizationService.localize("detail.banner.videocall.link");
            dealerAvailabilityArrayList = new ArrayList<>(vehicle.dealerAvailabilities.toDealerAvailabilityList());
        }

        // Banner values are passed as header, link, label, which is not the order they are
        // declared above. The original price is set only when BuildConfigUtil.isAS24() is true and
        // the price is above 0.01. The battery line replaces {0} in its localized template with
        // the formatted battery rent price.
        return new DetailSummaryUiModel(vehicle.typeNameFull,
                buildDescription(vehicle),
                mFavoriteService.isFavorite(vehicle.id),
                S24Formatter.formatPrice(vehicle.price),
                BuildConfigUtil.isAS24() && vehicle.priceOriginal > 0.01 ? S24Formatter.formatPrice(vehicle
                        .priceOriginal) : null,
                vehicle.batteryRentPrice > 0 ? mLocalizationService.localize("vehicle.electro.battery.price")
                        .replace("{0}", S24Formatter.formatPrice(vehicle
                                .batteryRentPrice)) : null,
                vehicle.isOnline, leasingInfo, qualiLogoUrl, qualiLogoTargetUrl,
                videoBannerHeader, videoBannerLink, videoBannerLabel, dealerAvailabilityArrayList);
    }

    /**
     * Other vehicles get a zero-padded month and the year, or only the year when firstRegMonth is
     * 0. For example, month 3 of 2015 gives "03.2015 / <formatted km> km", and month 0 gives "2015
     * / <formatted km> km".
     */
    private String buildDescription(Vehicle vehicle) {
        // condition type 47 is shown as a new vehicle instead of a registration date
        String regDateStr = vehicle.conditionTypeId == 47 ?
                String.format("%s", mLocalizationService.localize("vehicle.properties.new")) :
                vehicle.firstRegMonth == 0
                        ? String.format(Locale.getDefault(), "%d", vehicle.firstRegYear)
                        : String.format(Locale.getDefault(), "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear);
        // The " km" suffix is a fixed literal and is not taken from localization.
        return String.format("%s / %s", regDateStr, S24Formatter.formatInt(vehicle.km) + " km");
    }
}
