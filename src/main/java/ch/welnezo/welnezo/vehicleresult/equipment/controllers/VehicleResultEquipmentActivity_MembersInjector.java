/*
 * Gives a VehicleResultEquipmentActivity its view model. The stored Provider yields one
 * IVehicleEquipmentViewModel per injectMembers call, which is written through the base activity's
 * setter, the same path the favorite equipment screen uses.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleResultEquipmentActivity_MembersInjector implements MembersInjector<VehicleResultEquipmentActivity> {
  private final Provider<IVehicleEquipmentViewModel> mViewModelProvider;

  public VehicleResultEquipmentActivity_MembersInjector(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VehicleResultEquipmentActivity> create(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    return new VehicleResultEquipmentActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VehicleResultEquipmentActivity instance) {
    // The provided value is passed on without a null check here.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
