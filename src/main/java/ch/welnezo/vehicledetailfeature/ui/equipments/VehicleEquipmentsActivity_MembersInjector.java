/*
 * Performs field injection on a VehicleEquipmentsActivity that already exists, instead of passing
 * dependencies to a constructor. injectMembers takes one ViewModelProvider.Factory from the stored
 * provider and hands it to the static setter, which can also be called alone.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleEquipmentsActivity_MembersInjector implements MembersInjector<VehicleEquipmentsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VehicleEquipmentsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VehicleEquipmentsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VehicleEquipmentsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleEquipmentsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VehicleEquipmentsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment, so the field must not be private in VehicleEquipmentsActivity, and a
    // second call overwrites whatever factory was set before.
    instance.viewModelFactory = viewModelFactory;
  }
}
