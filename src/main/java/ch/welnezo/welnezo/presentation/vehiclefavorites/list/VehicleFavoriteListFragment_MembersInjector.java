/*
 * Fills four fields of a VehicleFavoriteListFragment from four providers. injectMembers sets the
 * view model first through BaseFragment_MembersInjector, then the image loader, the ID listener
 * and the Firebase config, in that order. Each provider is called once per injection and nothing
 * is cached here, so whether instances are shared depends on the providers passed in.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFavoriteListFragment_MembersInjector implements MembersInjector<VehicleFavoriteListFragment> {
  private final Provider<VehicleFavoriteListViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs.
   */
  public VehicleFavoriteListFragment_MembersInjector(
      Provider<VehicleFavoriteListViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<VehicleFavoriteListFragment> create(
      Provider<VehicleFavoriteListViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new VehicleFavoriteListFragment_MembersInjector(mViewModelProvider, imageLoaderProvider, showIDListenerProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(VehicleFavoriteListFragment instance) {
    // If any provider throws, the fields after it stay unset. For example, a failing image loader
    // provider leaves the view model set but showIDListener and firebaseConfig null.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * These static setters let a caller that already holds resolved values inject them without
   * building this injector. Each writes one non-private field in the fragment's package.
   */
  public static void injectImageLoader(VehicleFavoriteListFragment instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectShowIDListener(VehicleFavoriteListFragment instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  public static void injectFirebaseConfig(VehicleFavoriteListFragment instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
