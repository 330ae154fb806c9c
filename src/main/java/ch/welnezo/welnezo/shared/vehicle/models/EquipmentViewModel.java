/*
 * Prepares a Vehicle's equipment data for display. The constructor works out once which equipment
 * sections hold entries, and the has-methods answer from those flags. Each text getter translates
 * a fixed key through the localization service on every call. The vehicle's Equipment object is
 * passed through unchanged.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;

public class EquipmentViewModel extends SubscriptionViewModel implements IEquipmentViewModel {

    private final boolean                  mOptionalEquipments;
    private final boolean                  mExtras;
    private final boolean                  mStandardEquipments;
    private final boolean                  mNotGroupedEquipments;
    private final Vehicle mVehicle;
    private final ILocalizationService mLocalizationService;

    /**
     * A flag is true only for a list that is non-null and non-empty. An absent equipment object or
     * a missing not-grouped block leaves all three flags false. The flags capture the vehicle's
     * lists at construction time, so later changes to those lists are not reflected.
     */
    public EquipmentViewModel(Vehicle vehicle, ILocalizationService localizationService) {
        mVehicle = vehicle;
        mLocalizationService = localizationService;

        boolean standardEquipments = false;
        boolean optionalEquipments = false;
        boolean extras = false;

        if (mVehicle.equipment != null) {

            if (mVehicle.equipment.equipmentsNotGrouped != null) {
                standardEquipments = mVehicle.equipment.equipmentsNotGrouped.standard != null
                        && !mVehicle.equipment.equipmentsNotGrouped.standard.isEmpty();
                optionalEquipments = mVehicle.equipment.equipmentsNotGrouped.optional != null
                        && !mVehicle.equipment.equipmentsNotGrouped.optional.isEmpty();
            }
            extras = mVehicle.equipment.extras != null && !mVehicle.equipment.extras.isEmpty();
        }

        mStandardEquipments = standardEquipments;
        mOptionalEquipments = optionalEquipments;
        mExtras = extras;
        // If either a standard or an optional list has entries, equipmentsNotGrouped must be
        // non-null, and hasDefaultLanguage relies on that before it dereferences it.
        mNotGroupedEquipments = standardEquipments || optionalEquipments;

    }

    @Override
    public String getEquipmentVaryOriginal() {
        // Direct imports use a separate message key, and the key is chosen from isDirectImport on
        // every call.
        String equipmentKey = mVehicle.isDirectImport ? "equipment.equipmentVaryOriginalImport.message" : "equipment.equipmentVaryOriginal.message";
        return mLocalizationService.localize(equipmentKey);
    }

    @Override
    public Equipment equipment() {
        return mVehicle.equipment;
    }


    @Override
    public boolean hasDefaultLanguage() {
        // The short-circuit means equipmentsNotGrouped is only read when a non-empty standard or
        // optional list was seen. For example, with both lists empty this returns false whatever
        // isFallback holds.
        return mNotGroupedEquipments && mVehicle.equipment.equipmentsNotGrouped.isFallback;
    }

    @Override
    public boolean hasStandardEquipments() {
        return mStandardEquipments;
    }

    @Override
    public boolean hasOptionalEquipments() {
        return mOptionalEquipments;
    }

    @Override
    public boolean hasExtras() {
        return mExtras;
    }

    @Override
    public String textOfDefaultLanguage() {
        return mLocalizationService.localize("vehicle.properties.equipmentDefaultLanguage");
    }

    @Override
    public String textOfStandardTitle() {
        return mLocalizationService.localize("equipment.standard");
    }

    @Override
    public String textOfOptionalTitle() {
        return mLocalizationService.localize("equipment.optional");
    }

    @Override
    public String textOfExtraTitle() {
        return mLocalizationService.localize("equipment.extras");
    }

    @Override
    public String textOfEquipmentVaryOriginalTitle() {
        return mLocalizationService.localize("equipment.equipmentVaryOriginal.title");
    }
}
