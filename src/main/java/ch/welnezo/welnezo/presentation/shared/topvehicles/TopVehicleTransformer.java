/*
 * Maps TopVehicle domain objects to TopVehicleUiModel items, one per input and in the same order.
 * It copies id, logo, thumbnail and index, formats the price as text and keeps a reference to the
 * source object.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.shared.services.S24Formatter;

import java.util.ArrayList;
import java.util.List;

public class TopVehicleTransformer {

    public List<TopVehicleUiModel> transform(List<TopVehicle> models) {
        ArrayList<TopVehicleUiModel> uiModels = new ArrayList<>();

        // models must not be null, because the for-each loop would throw. An empty list gives an
        // empty result.
        for (TopVehicle model : models)
            uiModels.add(new TopVehicleUiModel(model.id,
                    model.logo,
                    model.thumbnail,
                    S24Formatter.formatPrice(model.price),
                    model,
                    model.index));

        return uiModels;
    }
}
