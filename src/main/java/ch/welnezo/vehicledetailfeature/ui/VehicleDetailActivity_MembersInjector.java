/*
 * Fills the four injected fields of VehicleDetailActivity: Firebase configuration, ViewModel
 * factory, navigation and image loader. injectMembers pulls one value from each provider and
 * writes it through a static setter. Those setters can also be called one at a time. The fields
 * must be visible from this package, and injection has to run before the activity reads any of
 * them.
 */
package ch.welnezo.vehicledetailfeature.ui;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetailActivity_MembersInjector implements MembersInjector<VehicleDetailActivity> {
  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<VehicleDetailNavigation> navigationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public VehicleDetailActivity_MembersInjector(
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleDetailNavigation> navigationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProvider = navigationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<VehicleDetailActivity> create(
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleDetailNavigation> navigationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new VehicleDetailActivity_MembersInjector(firebaseConfigProvider, viewModelFactoryProvider, navigationProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleDetailActivity instance) {
    VehicleDetailActivity_MembersInjector.injectFirebaseConfig(instance, firebaseConfigProvider.get());
    VehicleDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    VehicleDetailActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    VehicleDetailActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectFirebaseConfig(VehicleDetailActivity instance,
      FirebaseConfig firebaseConfig) {
    // This is a plain field assignment with no null check; whatever the provider returned,
    // including null, is stored as is.
    instance.firebaseConfig = firebaseConfig;
  }

  public static void injectViewModelFactory(VehicleDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigation(VehicleDetailActivity instance,
      VehicleDetailNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectImageLoader(VehicleDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
