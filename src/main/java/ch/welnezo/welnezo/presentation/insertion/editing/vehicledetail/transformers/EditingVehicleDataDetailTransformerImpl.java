/*
 * Builds the detail page rows from a vehicle's equipment and maps API failures to localized page
 * errors.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;

import java.util.ArrayList;
import java.util.List;

public class EditingVehicleDataDetailTransformerImpl implements EditingVehicleDataDetailTransformer {

    private final ILocalizationService mLocalizationService;

    public EditingVehicleDataDetailTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditingVehicleDataDetailUiModel transform(EditingVehicle vehicle) {
        // Rows come out flat: the first title, one row per property (isExtra false), then the
        // extras title and one row per extra (isExtra true). For example, two properties and one
        // extra give Title, Property, Property, Title, Extra. The first title is added even when
        // equipment or its properties are null.
        List<EditingVehicleDataDetailUiModel.Item> items = new ArrayList<>();
        EditingVehicle.Equipment equipment = vehicle.equipment;
        items.add(new EditingVehicleDataDetailUiModel.Title(mLocalizationService.localize("mylistings.edit.additionalTitle")));
        if (equipment != null && equipment.properties != null) {
            for (EditingVehicle.Property property : equipment.properties) {
                items.add(new EditingVehicleDataDetailUiModel.CheckableItem(property.id, false, property.text, property.checked));
            }
        }
        // The extras section is only shown when the vehicle has extras to choose from.
        if (equipment != null && equipment.extras != null && !equipment.extras.isEmpty()) {
            items.add(new EditingVehicleDataDetailUiModel.Title(mLocalizationService.localize("equipment.extras")));
            for (EditingVehicle.Extra extra : equipment.extras) {
                items.add(new EditingVehicleDataDetailUiModel.CheckableItem(extra.id, true, extra.text, extra.checked));
            }
        }
        // The vehicle id travels with the model so that saveChanges can fetch the same vehicle
        // again.
        return new EditingVehicleDataDetailUiModel(vehicle.id, items);
    }

    @Override
    public Throwable transform(Throwable throwable) {
        // Only ApiError is converted. Status codes -1 and -2 each pick their own localized text,
        // and any other code picks the generic failure text; the result is an
        // EditingVehicleErrorUiModel built from that text. Any other throwable is returned as is.
        if (throwable instanceof ApiError) {
            switch (((ApiError) throwable).metaData.httpStatusCode) {
                case -1:
                    return new EditingVehicleErrorUiModel(mLocalizationService.localize("hud.statustext.nointernet"));
                case -2:
                    return new EditingVehicleErrorUiModel(mLocalizationService.localize("hud.statustext.notavailable"));
                default:
                    return new EditingVehicleErrorUiModel(mLocalizationService.localize("hud.statustext.otherfailure"));
            }
        }
        return throwable;
    }
}
