/*
 * Declares a view model that exposes a non-null Observable stream of equipment view models and the
 * action bar title text.
 */
package ch.welnezo.welnezo.shared.vehicle.equipment.models;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;

import rx.Observable;

public interface IVehicleEquipmentViewModel extends IBaseViewModel {

  @NonNull Observable<IEquipmentViewModel> getEquipment();

  String textOfActionBarTitle();
}
