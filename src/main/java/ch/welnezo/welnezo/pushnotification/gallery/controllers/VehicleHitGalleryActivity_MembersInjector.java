/*
 * Injects a vehicle hit gallery activity with a gallery view model and an image loader, both
 * fetched from their providers on each injectMembers call. Unlike the other activity injectors in
 * these files, both setters belong to the vehicle gallery activity injector, not the base activity
 * one.
 */
package ch.welnezo.welnezo.pushnotification.gallery.controllers;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleHitGalleryActivity_MembersInjector implements MembersInjector<VehicleHitGalleryActivity> {
  private final Provider<IVehicleGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleHitGalleryActivity_MembersInjector(Provider<IVehicleGalleryViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleHitGalleryActivity> create(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleHitGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleHitGalleryActivity instance) {
    // The view model goes in before the image loader; the two setters are independent, so the
    // order carries no data between them.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
