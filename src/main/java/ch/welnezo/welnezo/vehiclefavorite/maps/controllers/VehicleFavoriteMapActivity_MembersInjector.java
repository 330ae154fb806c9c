/*
 * Fills the injectable fields of a VehicleFavoriteMapActivity from two providers. The map view
 * model goes into the field the base activity declares, through the base activity's own injector,
 * and the image loader goes into the activity's own field. The providers are stored once, by the
 * constructor or create, and are asked for a value on every injectMembers call.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFavoriteMapActivity_MembersInjector implements MembersInjector<VehicleFavoriteMapActivity> {
  private final Provider<IVehicleFavoriteMapViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleFavoriteMapActivity_MembersInjector(
      Provider<IVehicleFavoriteMapViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleFavoriteMapActivity> create(
      Provider<IVehicleFavoriteMapViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleFavoriteMapActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleFavoriteMapActivity instance) {
    // The view model field belongs to the base activity, so its injector does the write; each get
    // follows the provider's own scoping.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the field as given,
   * with no null check.
   */
  public static void injectMImageLoader(VehicleFavoriteMapActivity instance,
      IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
