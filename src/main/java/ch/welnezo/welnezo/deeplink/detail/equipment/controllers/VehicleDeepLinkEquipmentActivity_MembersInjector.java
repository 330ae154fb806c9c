/*
 * Gives a VehicleDeepLinkEquipmentActivity its IVehicleEquipmentViewModel, which is the equipment
 * view model interface from the shared vehicle package. The Provider kept by create or the
 * constructor supplies one value per injectMembers call, and the BaseActivity helper stores it on
 * the activity.
 */
package ch.welnezo.welnezo.deeplink.detail.equipment.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDeepLinkEquipmentActivity_MembersInjector implements MembersInjector<VehicleDeepLinkEquipmentActivity> {
  private final Provider<IVehicleEquipmentViewModel> mViewModelProvider;

  public VehicleDeepLinkEquipmentActivity_MembersInjector(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VehicleDeepLinkEquipmentActivity> create(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    return new VehicleDeepLinkEquipmentActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VehicleDeepLinkEquipmentActivity instance) {
    // The instance passed in must already be constructed, and get() runs once each time this
    // method is called.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
