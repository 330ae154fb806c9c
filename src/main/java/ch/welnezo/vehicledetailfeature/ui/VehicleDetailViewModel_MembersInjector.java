/*
 * Sets VehicleDetailViewModel's showIDListener field after the view model exists. injectMembers
 * resolves the provider and delegates to the static setter. VehicleDetailViewModel_Factory.get()
 * also calls that setter directly, right after construction.
 */
package ch.welnezo.vehicledetailfeature.ui;

import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetailViewModel_MembersInjector implements MembersInjector<VehicleDetailViewModel> {
  private final Provider<ShowIDListener> showIDListenerProvider;

  public VehicleDetailViewModel_MembersInjector(
      Provider<ShowIDListener> showIDListenerProvider) {
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<VehicleDetailViewModel> create(
      Provider<ShowIDListener> showIDListenerProvider) {
    return new VehicleDetailViewModel_MembersInjector(showIDListenerProvider);
  }

  @Override
  public void injectMembers(VehicleDetailViewModel instance) {
    VehicleDetailViewModel_MembersInjector.injectShowIDListener(instance, showIDListenerProvider.get());
  }

  public static void injectShowIDListener(VehicleDetailViewModel instance,
      ShowIDListener showIDListener) {
    // This is a plain assignment with no null check, so the field must be visible from this
    // package.
    instance.showIDListener = showIDListener;
  }
}
