/*
 * Supplies a VehicleFavoriteGalleryActivity with a gallery view model and an image loader. Both
 * Providers are stored when the injector is created. Each injectMembers call asks each Provider
 * for one value and writes the results through the setters of the gallery activity's injector,
 * which the favorite screen reuses.
 */
package ch.welnezo.welnezo.vehiclefavorite.gallery.controllers;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFavoriteGalleryActivity_MembersInjector implements MembersInjector<VehicleFavoriteGalleryActivity> {
  private final Provider<IVehicleGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleFavoriteGalleryActivity_MembersInjector(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static factory equal to the constructor; callers can hold the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<VehicleFavoriteGalleryActivity> create(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleFavoriteGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleFavoriteGalleryActivity instance) {
    // The view model is set before the image loader, so if the first get() throws, neither field
    // is assigned.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
