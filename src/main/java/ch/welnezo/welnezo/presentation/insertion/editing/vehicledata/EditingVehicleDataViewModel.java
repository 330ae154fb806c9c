/*
 * Declares the presentation contract for editing one vehicle's data: load it as a UI model, update
 * single attributes with validation, check and verify pending item changes, and persist them.
 * Results are RxJava types, so callers choose the threads and handle failures in the stream.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface EditingVehicleDataViewModel extends IBaseViewModel {

    List<IOptionViewModel> getAvailableOptions(EditingVehicleDataUiModel vehicleData, EditingVehicleDataItem type);

    List<VehicleAttribute.WarrantyOption> getAvailableWarranties();

    Single<EditingVehicleDataUiModel> getData(int vehicleId);

    Single<VehicleAttribute> setSingleSelectionValue(VehicleAttribute.SingleSelectionItem data, Option value);

    Single<VehicleAttribute> setIntegerValue(VehicleAttribute.IntegerItem data, int value);

    Single<VehicleAttribute> setDateLastInspection(VehicleAttribute.DateLastInspection lastInspection, int year, int month, int day);

    Single<VehicleAttribute.Warranty> setWarranty(VehicleAttribute.Warranty warranty, WarrantyType type, int durationInMonths, int maxKm, Date endDate, String description);

    /**
     * Emits true as soon as any item in the list reports itself as changed.
     */
    Single<Boolean> checkChanged(List<EditingVehicleDataUiModel.Item> items);

    Completable verify(List<EditingVehicleDataUiModel.Item> changes);

    /**
     * Persists only items that are changed and carry no error; completes empty when no item has
     * changed.
     */
    Maybe<EditingVehicleDataUiModel> saveChanges(int vehicleId, List<EditingVehicleDataUiModel.Item> changes);

    /**
     * Verifies all given items first and fails on any stored error message, then saves them;
     * completes empty when no item has changed.
     */
    Maybe<EditingVehicleDataUiModel> commit(int vehicleId, List<EditingVehicleDataUiModel.Item> changes);
}
