/*
 * Fills the fragment's injected fields from four providers. injectMembers asks each provider for
 * one instance per call, hands the view model to the base fragment's injector, and then sets the
 * image loader, the ID listener and the config. create and the constructor only keep the
 * providers, so nothing is fetched before injectMembers.
 */
package ch.welnezo.welnezo.dealerpage.controllers;

import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageVehicleFragment_MembersInjector implements MembersInjector<DealerPageVehicleFragment> {
  private final Provider<IDealerPageVehicleViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  /**
   * The providers are kept as given; each get() call may return a new instance or a shared one,
   * depending on the provider.
   */
  public DealerPageVehicleFragment_MembersInjector(
      Provider<IDealerPageVehicleViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<DealerPageVehicleFragment> create(
      Provider<IDealerPageVehicleViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new DealerPageVehicleFragment_MembersInjector(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(DealerPageVehicleFragment instance) {
    // The view model field belongs to BaseFragment, so that class's injector sets it.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * These static setters write the fragment's package-private fields directly, which works because
   * this class shares its package. Each can also be called on its own to set one field.
   */
  public static void injectMImageLoader(DealerPageVehicleFragment instance,
      IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectShowIDListener(DealerPageVehicleFragment instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  public static void injectFirebaseConfig(DealerPageVehicleFragment instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
