/*
 * Contract for mapping an EditingVehicle or a MyListing into the editing screen's UI model, for
 * turning thrown errors into UI error objects, and for mapping one validation flag to a localized
 * message.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;

public interface EditingVehicleBaseTransformer extends Transformer<EditingVehicleBaseUiModel, EditingVehicle> {

    EditingVehicleBaseUiModel transform(EditingVehicle editingVehicle);

    EditingVehicleBaseUiModel transform(MyListing myListing);

    Throwable transform(Throwable throwable);

    String transformErrorCode(long errorCode);

}
