/*
 * Sets the injectable fields of an already built VehicleNewSearchFragment. injectMembers takes one
 * value from each of the seven providers and writes it into the fragment. The view model goes
 * through BaseFragment_MembersInjector.injectMViewModel, and the other six go through this class's
 * static inject methods, each of which is one field assignment. Those static methods are public,
 * so a caller can set a single field without any provider.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.services.NewCarShortcutTrackingService;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleNewSearchFragment_MembersInjector
    implements MembersInjector<VehicleNewSearchFragment> {
  /**
   * Feeds the view model that injectMembers hands to BaseFragment_MembersInjector rather than to a
   * static method of this class.
   */
  private final Provider<IVehicleNewSearchViewModel> mViewModelProvider;

  /**
   * IImageLoader and ImageLoader are distinct types held by two separate fields, imageLoader and
   * mImageLoader. Each provider can only be passed to the inject method whose parameter type
   * matches.
   */
  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AatKitService> aatKitServiceProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<NewCarShortcutTrackingService> newCarShortcutTrackingServiceProvider;

  public VehicleNewSearchFragment_MembersInjector(
      Provider<IVehicleNewSearchViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AatKitService> aatKitServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<NewCarShortcutTrackingService> newCarShortcutTrackingServiceProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.aatKitServiceProvider = aatKitServiceProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.newCarShortcutTrackingServiceProvider = newCarShortcutTrackingServiceProvider;
  }

  /**
   * The result is typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<VehicleNewSearchFragment> create(
      Provider<IVehicleNewSearchViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AatKitService> aatKitServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<NewCarShortcutTrackingService> newCarShortcutTrackingServiceProvider) {
    return new VehicleNewSearchFragment_MembersInjector(mViewModelProvider, imageLoaderProvider, mImageLoaderProvider, aatKitServiceProvider, showIDListenerProvider, firebaseConfigProvider, newCarShortcutTrackingServiceProvider);
  }

  @Override
  public void injectMembers(VehicleNewSearchFragment instance) {
    // Each provider is asked once per call. Injecting the same fragment again overwrites every
    // field with whatever the providers return the second time.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    // The six assignments after the view model are independent of one another. Their order only
    // matters if a provider's get() has side effects.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectAatKitService(instance, aatKitServiceProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
    injectNewCarShortcutTrackingService(instance, newCarShortcutTrackingServiceProvider.get());
  }

  public static void injectImageLoader(
      VehicleNewSearchFragment instance, IImageLoader imageLoader) {
    // A direct field write with no null check. It compiles only because the fragment's field is
    // visible from this package.
    instance.imageLoader = imageLoader;
  }

  public static void injectMImageLoader(
      VehicleNewSearchFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAatKitService(
      VehicleNewSearchFragment instance, AatKitService aatKitService) {
    instance.aatKitService = aatKitService;
  }

  public static void injectShowIDListener(
      VehicleNewSearchFragment instance, ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  public static void injectFirebaseConfig(
      VehicleNewSearchFragment instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }

  /**
   * Same single-assignment pattern as the other inject methods. A null argument simply leaves the
   * field null.
   */
  public static void injectNewCarShortcutTrackingService(
      VehicleNewSearchFragment instance,
      NewCarShortcutTrackingService newCarShortcutTrackingService) {
    instance.newCarShortcutTrackingService = newCarShortcutTrackingService;
  }
}
