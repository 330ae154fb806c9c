/*
 * Builds the equipment section of the vehicle detail screen from a Vehicle. The grouped equipment
 * names become one newline-joined text. A localized show-all button title is added when extras or
 * ungrouped equipment exist. The section is dropped entirely when neither is present.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEquipmentUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Equipment;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import javax.inject.Inject;

public class DetailEquipmentTransformerImpl implements DetailEquipmentTransformer {

    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailEquipmentTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public DetailEquipmentUiModel transform(Vehicle vehicle) {
        Equipment equipment = vehicle.equipment;
        String equipments = null;
        String buttonTitle = null;

        if (equipment != null) {

            if (equipment.equipments != null && !equipment.equipments.isEmpty()) {
                // For example, ABS and Heated seats become one string with a newline between them.
                equipments = TextUtils.join("\n", vehicle.equipment.equipments);
            }

            boolean hasExtras = equipment.extras != null && !equipment.extras.isEmpty();
            boolean hasEquipmentsNotGrouped = (equipment.equipmentsNotGrouped != null);

            if (hasExtras || hasEquipmentsNotGrouped) {
                buttonTitle = mLocalizationService.localize("detail.buttontitle.showallequipments");
            }
        }

        // Returning null instead of a model tells callers to omit the section. A list holding only
        // one empty string joins to an empty text and counts as nothing here.
        if (TextUtils.isEmpty(equipments) && TextUtils.isEmpty(buttonTitle)) {
            return null;
        }

        return new DetailEquipmentUiModel(mLocalizationService.localize("vehicle.properties.equipment"), equipments, buttonTitle);
    }
}
