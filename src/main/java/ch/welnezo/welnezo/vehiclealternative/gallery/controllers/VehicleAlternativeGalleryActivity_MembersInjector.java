/*
 * Sets the view model and the image loader on a VehicleAlternativeGalleryActivity from two stored
 * providers. Both assignments go through VehicleGalleryActivity_MembersInjector rather than the
 * base-activity helper. The fields written are therefore the ones that the shared gallery injector
 * targets.
 */
package ch.welnezo.welnezo.vehiclealternative.gallery.controllers;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleAlternativeGalleryActivity_MembersInjector implements MembersInjector<VehicleAlternativeGalleryActivity> {
  private final Provider<IVehicleGalleryViewModel> mViewModelProvider;

  /**
   * Kept separate from the view model provider so each dependency is resolved independently on
   * every injection.
   */
  private final Provider<IImageLoader> mImageLoaderProvider;

  public VehicleAlternativeGalleryActivity_MembersInjector(Provider<IVehicleGalleryViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<VehicleAlternativeGalleryActivity> create(
      Provider<IVehicleGalleryViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider) {
    return new VehicleAlternativeGalleryActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleAlternativeGalleryActivity instance) {
    // Uses the gallery injector's view model helper, not BaseActivity's, so the view model lands
    // wherever VehicleGalleryActivity_MembersInjector assigns it.
    VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    // Runs after the view model is set; a null provider would throw here only after the view model
    // had already been assigned.
    VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
  }
}
