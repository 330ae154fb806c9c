/*
 * Completes a VehicleResultGalleryActivity by assigning a gallery view model and an image loader.
 * Each is obtained from its Provider at injection time, not when the injector is constructed. The
 * field writes go through the shared gallery activity's injector, as on the favorite gallery
 * screen, so both screens receive dependencies of the same types.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.controllers;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleResultGalleryActivity_MembersInjector implements MembersInjector<VehicleResultGalleryActivity> {
  private final Provider<IVehicleGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleResultGalleryActivity_MembersInjector(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleResultGalleryActivity> create(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleResultGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleResultGalleryActivity instance) {
    // The view model is set first and the image loader second, so a failing get() on the loader
    // still leaves the view model assigned.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
