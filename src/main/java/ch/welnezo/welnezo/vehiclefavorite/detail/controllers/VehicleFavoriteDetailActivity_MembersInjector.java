/*
 * Fills in three dependencies of a VehicleFavoriteDetailActivity from providers held since
 * construction. The view model is passed to BaseActivity_MembersInjector, and the image loader and
 * show-ID listener go to the VehicleDetailRecyclerViewActivity helpers. This class itself stores
 * nothing on the activity.
 */
package ch.welnezo.welnezo.vehiclefavorite.detail.controllers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFavoriteDetailActivity_MembersInjector implements MembersInjector<VehicleFavoriteDetailActivity> {
  /**
   * The field is declared with the concrete VehicleFavoriteDetailViewModel rather than an
   * interface, so only that class or a subclass can be supplied.
   */
  private final Provider<VehicleFavoriteDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  /**
   * The providers are stored without checks; a null one only fails, with a NullPointerException,
   * when injectMembers calls its get().
   */
  public VehicleFavoriteDetailActivity_MembersInjector(
      Provider<VehicleFavoriteDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<VehicleFavoriteDetailActivity> create(
      Provider<VehicleFavoriteDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider) {
    return new VehicleFavoriteDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(VehicleFavoriteDetailActivity instance) {
    // The view model is set first; if a later provider throws, the activity is left with its view
    // model assigned but the other two fields unset.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    // The image loader and the listener are set through the shared vehicle-detail helpers, the
    // same two calls that VehicleAlternativeActivity's injector makes.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // Like the other two lines, this calls get() once per injection; reusing the same listener
    // instance depends on how ShowIDListener is bound.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, showIDListenerProvider.get());
  }
}
