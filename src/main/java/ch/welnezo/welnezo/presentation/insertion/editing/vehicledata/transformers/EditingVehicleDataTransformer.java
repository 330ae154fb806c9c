/*
 * Declares the conversions the vehicle data page needs: the whole page from an EditingVehicle, a
 * single warranty choice, error messages for each item from one flag word, dates as text, and
 * failures.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;

import java.util.Date;

/**
 * Turns the edited vehicle into the vehicle data page, and validation flags and errors into
 * localized messages.
 */
public interface EditingVehicleDataTransformer {

    EditingVehicleDataUiModel transform(EditingVehicle vehicle);

    /**
     * Maps one WarrantyType to the option the page offers for it.
     */
    VehicleAttribute.WarrantyOption transformWarrantyOption(WarrantyType type);

    /**
     * The message for the bit of errorFlags that belongs to the item, or null when that bit is not
     * set.
     */
    String transformVehicleErrorMessage(EditingVehicleDataItem item, long errorFlags);

    /**
     * dd.MM.yyyy, or null for no date.
     */
    String transformDate(Date date);

    /**
     * Returns the Throwable the caller should pass on in place of the one it got.
     */
    Throwable transformError(Throwable throwable);
}
