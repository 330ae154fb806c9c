/*
 * Injects a VehicleLastSearchFragment's fields after construction. The view model goes through the
 * base fragment's injector, and the Firebase config is written straight into the fragment's own
 * field. Each injectMembers call resolves both providers once.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleLastSearchFragment_MembersInjector implements MembersInjector<VehicleLastSearchFragment> {
  private final Provider<VehicleLastSearchViewModel> mViewModelProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public VehicleLastSearchFragment_MembersInjector(
      Provider<VehicleLastSearchViewModel> mViewModelProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<VehicleLastSearchFragment> create(
      Provider<VehicleLastSearchViewModel> mViewModelProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new VehicleLastSearchFragment_MembersInjector(mViewModelProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(VehicleLastSearchFragment instance) {
    // The view model field is set by the base fragment's injector, so this class only handles the
    // config field declared on the fragment itself.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  public static void injectFirebaseConfig(VehicleLastSearchFragment instance,
      FirebaseConfig firebaseConfig) {
    // A direct field write, so the fragment's firebaseConfig field must be visible from this
    // package.
    instance.firebaseConfig = firebaseConfig;
  }
}
