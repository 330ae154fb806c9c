/*
 * Sets the top vehicle equipment screen's view model, typed as the equipment view model interface,
 * so any binding for that interface is accepted. On each injectMembers call the provider is read
 * once and its result goes to the base activity's static setter.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.equipment;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopVehicleEquipmentActivity_MembersInjector implements
    MembersInjector<TopVehicleEquipmentActivity> {

  private final Provider<IVehicleEquipmentViewModel> mViewModelProvider;

  public TopVehicleEquipmentActivity_MembersInjector(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<TopVehicleEquipmentActivity> create(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    return new TopVehicleEquipmentActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(TopVehicleEquipmentActivity topVehicleEquipmentActivity) {
    // One provider read per call; no other member of the activity is injected here.
    BaseActivity_MembersInjector.injectMViewModel(
        topVehicleEquipmentActivity,
        mViewModelProvider.get()
    );
  }
}
