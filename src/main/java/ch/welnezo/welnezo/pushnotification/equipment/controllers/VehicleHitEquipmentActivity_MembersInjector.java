/*
 * Dagger injector that gives a vehicle hit equipment activity its view model: injectMembers pulls
 * an IVehicleEquipmentViewModel from the provider passed at construction and hands it to the base
 * activity injector.
 */
package ch.welnezo.welnezo.pushnotification.equipment.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleHitEquipmentActivity_MembersInjector implements MembersInjector<VehicleHitEquipmentActivity> {
  private final Provider<IVehicleEquipmentViewModel> mViewModelProvider;

  public VehicleHitEquipmentActivity_MembersInjector(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VehicleHitEquipmentActivity> create(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    return new VehicleHitEquipmentActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VehicleHitEquipmentActivity instance) {
    // The provider is typed by the interface, so whichever implementation the graph binds to it is
    // what lands here.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
