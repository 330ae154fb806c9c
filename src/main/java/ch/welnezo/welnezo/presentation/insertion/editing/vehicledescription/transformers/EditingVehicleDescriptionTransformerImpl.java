/*
 * Converts between the stored vehicle and the description page model. transform copies the id,
 * teaser and comments out. update copies the edited teaser and comment back into the same vehicle
 * object, changing it in place.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels.DescriptionUiModel;

public class EditingVehicleDescriptionTransformerImpl {

    public DescriptionUiModel transform(EditingVehicle vehicle) {
        return new DescriptionUiModel(vehicle.id, vehicle.teaser, vehicle.comments);
    }

    /**
     * Writes the title and description into the vehicle and returns it.
     */
    public EditingVehicle update(EditingVehicle vehicle, DescriptionUiModel uiModel) {
        vehicle.teaser = uiModel.getTeaser();
        vehicle.comments = uiModel.getComment();
        return vehicle;
    }
}
