/*
 * Dagger injector for a vehicle search fragment: it keeps a provider of the search view model, and
 * each injectMembers call pulls one view model from it and passes it to the base fragment
 * injector.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleSearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleSearchFragment_MembersInjector implements MembersInjector<VehicleSearchFragment> {
  private final Provider<IVehicleSearchViewModel> mViewModelProvider;

  public VehicleSearchFragment_MembersInjector(Provider<IVehicleSearchViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VehicleSearchFragment> create(
      Provider<IVehicleSearchViewModel> mViewModelProvider) {
    return new VehicleSearchFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VehicleSearchFragment instance) {
    // get() runs on every injection, so the binding's scope decides whether fragments share one
    // instance.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
