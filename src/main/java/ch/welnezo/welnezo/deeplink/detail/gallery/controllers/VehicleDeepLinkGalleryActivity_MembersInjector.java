/*
 * Injects a view model and an image loader into a VehicleDeepLinkGalleryActivity, each from a
 * Provider stored by create or the constructor. Unlike the other deep-link injectors here, both
 * values are handed to the VehicleGalleryActivity injection helpers rather than the BaseActivity
 * one. The shared gallery activity's injector therefore decides where the fields land.
 */
package ch.welnezo.welnezo.deeplink.detail.gallery.controllers;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDeepLinkGalleryActivity_MembersInjector implements MembersInjector<VehicleDeepLinkGalleryActivity> {
  private final Provider<IVehicleGalleryViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleDeepLinkGalleryActivity_MembersInjector(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleDeepLinkGalleryActivity> create(
      Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    // Arguments pass through in constructor order: view model first, then image loader.
    return new VehicleDeepLinkGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleDeepLinkGalleryActivity instance) {
    // The IVehicleGalleryViewModel goes through the gallery injector's injectMViewModel, and the
    // image loader follows. Each Provider is asked once per call.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
