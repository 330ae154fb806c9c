/*
 * Maps a vehicle to the detail page model, and maps failures to errors the page can show; the
 * detail view model uses both.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;

public interface EditingVehicleDataDetailTransformer {

    EditingVehicleDataDetailUiModel transform(EditingVehicle vehicle);

    Throwable transform(Throwable throwable);
}
