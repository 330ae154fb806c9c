/*
 * Declares the equipment page builder and its kind flags. Callers OR the flags to pick sections:
 * for example, STANDARD | BITWISE = 5 shows the standard trees and the bitwise options but drops
 * the optional trees.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;

/**
 * Builds the equipment page model of a vehicle. equipmentTypes is a bit set: 1 standard Eurotax
 * equipment, 2 optional Eurotax equipment, 4 bitwise equipment.
 */
public interface EditingEquipmentTransformer {

    int STANDARD = 1;
    int OPTIONAL = 2;
    int BITWISE = 4;

    EditingEquipmentUiModel transform(EditingVehicle vehicle, int equipmentTypes);

    Throwable transform(Throwable throwable);

    String transformEurotaxUid(EditingVehicle.Eurotax eurotax);

    EditingEquipmentUiModel.CheckState transformCheckState(EditingEquipmentUiModel.CheckableItem<?> item);
}
