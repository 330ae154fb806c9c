/*
 * Injects an IVehicleEquipmentViewModel into a DealerPageEquipmentActivity. The constructor keeps
 * the provider, and every injectMembers call draws one value from it and passes it, with the
 * instance, to BaseActivity_MembersInjector.
 */
package ch.welnezo.welnezo.dealerpage.vehicleequipment.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageEquipmentActivity_MembersInjector implements MembersInjector<DealerPageEquipmentActivity> {
  private final Provider<IVehicleEquipmentViewModel> mViewModelProvider;

  public DealerPageEquipmentActivity_MembersInjector(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DealerPageEquipmentActivity> create(
      Provider<IVehicleEquipmentViewModel> mViewModelProvider) {
    return new DealerPageEquipmentActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerPageEquipmentActivity instance) {
    // The activity must already exist, since this sets its field after construction. The view
    // model is not available until this call has run.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
