/*
 * Sets the view model on a VehicleAlternativeEquipmentActivity, fetching an
 * IVehicleEquipmentViewModel from the stored Provider on each injectMembers call and handing it to
 * BaseActivity_MembersInjector.injectMViewModel.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleAlternativeEquipmentActivity_MembersInjector implements MembersInjector<VehicleAlternativeEquipmentActivity> {
  /**
   * Unlike the generic equipment injector, the view model type here is fixed to the interface, so
   * any IVehicleEquipmentViewModel implementation the provider returns is accepted.
   */
  private final Provider<IVehicleEquipmentViewModel> mViewModelProvider;

  public VehicleAlternativeEquipmentActivity_MembersInjector(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VehicleAlternativeEquipmentActivity> create(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    return new VehicleAlternativeEquipmentActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VehicleAlternativeEquipmentActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
