/*
 * Turns alternative vehicles into a header followed by one row model per vehicle. transform picks
 * the header title from the first vehicle's promotion type. It then maps each vehicle through
 * transformVehicle, which formats registration date and mileage, prices, teaser image, battery
 * rent and the new badge. Both methods share the localization service.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DetailAlternativeTransformerImpl implements DetailAlternativeTransformer {

    private final ILocalizationService mLocalizationService;
    /**
     * Localized once at construction with a leading space prepended, so a later language change
     * does not reach this label.
     */
    private final String newLabel;

    @Inject
    public DetailAlternativeTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        newLabel = String.format(" %s", mLocalizationService.localize("matches.new"));
    }

    @Override
    @NonNull
    public List<VehicleDetailUiModel.Item> transform(List<AlternativeVehicle> alternativeVehicles) {

        // Null and empty input both yield a new empty list, so a header never appears without
        // vehicles.
        if (alternativeVehicles == null || alternativeVehicles.isEmpty()) {
            return new ArrayList<>();
        }

        int currentIndex = 0;
        // Only the first vehicle's promotion type decides the header, whatever the others carry.
        int promotionType = alternativeVehicles.get(0).promotionType;

        List<VehicleDetailUiModel.Item> items = new ArrayList<>();

        // Type 1 selects the similar-vehicles title; any other value, including 0, gets the
        // more-vehicles title.
        if (promotionType == 1) {
            items.add(0, new DetailAlternativeHeaderUiModel(mLocalizationService.localize("detail.sectiontitle.similarvehicles")));
        } else {
            items.add(0, new DetailAlternativeHeaderUiModel(mLocalizationService.localize("detail.sectiontitle.morevehicles")));
        }

        // Positions count vehicles only: with three vehicles the list holds four items, and list
        // indices 1 to 3 carry positions 0 to 2.
        for (AlternativeVehicle vehicle : alternativeVehicles) {
            items.add(transformVehicle(vehicle, currentIndex));
            currentIndex++;
        }

        return items;
    }

    private DetailAlternativeUiModel transformVehicle(AlternativeVehicle vehicle, int position) {

        boolean isNew = false;

        // The new flag holds only while its expiry lies strictly in the future; a null expiry
        // means not new.
        if (vehicle.dateNewFlagExpires != null && vehicle.dateNewFlagExpires.after(new Date())) {
            isNew = true;
        }

        String regDateAndKm = String.format("%s / %s", VehicleUtil.formattedRegDate(vehicle, mLocalizationService),
                S24Formatter.formatInt(vehicle.km, null, " km"));

        // A zero or negative original price leaves this null, while the current price is always
        // formatted, even at zero.
        String priceOriginal = null;
        if (vehicle.priceOriginal > 0) {
            priceOriginal = S24Formatter.formatPrice(vehicle.priceOriginal);
        }

        String teaserImage = null;
        // Only the first relative path becomes the teaser; a missing image block or empty path
        // list leaves it null.
        if (vehicle.images != null && vehicle.images.relativePaths != null && !vehicle.images.relativePaths.isEmpty()) {
            teaserImage = VehicleUtil.buildImageUrl(vehicle.images.host, vehicle.images.relativePaths.get(0), "300x2048/3/90");
        }

        String batteryPrice = null;
        if (vehicle.batteryRentPrice > 0) {
            // The template's {0} placeholder receives the formatted rent; a rent of zero or less
            // leaves this null.
            batteryPrice = mLocalizationService.localize("vehicle.electro.battery.price").replace("{0}", S24Formatter.formatPrice(vehicle.batteryRentPrice));
        }
        return new DetailAlternativeUiModel(vehicle.id, vehicle.typeNameFull, regDateAndKm,
                S24Formatter.formatPrice(vehicle.price), priceOriginal, teaserImage,
                isNew, isNew ? newLabel : null,
                position, vehicle, batteryPrice);

    }

}
