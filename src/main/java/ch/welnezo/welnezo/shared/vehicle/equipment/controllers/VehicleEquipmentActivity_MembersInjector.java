/*
 * Sets the view model on a VehicleEquipmentActivity by taking one value from the stored Provider
 * on each injectMembers call and passing it to BaseActivity_MembersInjector.injectMViewModel.
 */
package ch.welnezo.welnezo.shared.vehicle.equipment.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleEquipmentActivity_MembersInjector<T extends IVehicleEquipmentViewModel> implements MembersInjector<VehicleEquipmentActivity<T>> {
  /**
   * Typed as T rather than the interface, so an activity declared as VehicleEquipmentActivity<T>
   * receives a view model matching its own type argument.
   */
  private final Provider<T> mViewModelProvider;

  /**
   * The provider is stored without a null check, so a null provider only fails, with a
   * NullPointerException, when injectMembers calls get().
   */
  public VehicleEquipmentActivity_MembersInjector(Provider<T> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <T extends IVehicleEquipmentViewModel> MembersInjector<VehicleEquipmentActivity<T>> create(
      Provider<T> mViewModelProvider) {
    return new VehicleEquipmentActivity_MembersInjector<T>(mViewModelProvider);
  }

  @Override
  public void injectMembers(VehicleEquipmentActivity<T> instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
