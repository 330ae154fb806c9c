/*
 * Fills a VehicleFavoriteEquipmentActivity's view-model field after the activity is built. The
 * Provider is stored when the injector is created, and each injectMembers call pulls one
 * IVehicleEquipmentViewModel from it and passes it to the base activity's setter.
 */
package ch.welnezo.welnezo.vehiclefavorite.equipment.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFavoriteEquipmentActivity_MembersInjector implements MembersInjector<VehicleFavoriteEquipmentActivity> {
  private final Provider<IVehicleEquipmentViewModel> mViewModelProvider;

  public VehicleFavoriteEquipmentActivity_MembersInjector(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VehicleFavoriteEquipmentActivity> create(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    return new VehicleFavoriteEquipmentActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VehicleFavoriteEquipmentActivity instance) {
    // get() runs once per injected instance, so whether activities share a view model depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
