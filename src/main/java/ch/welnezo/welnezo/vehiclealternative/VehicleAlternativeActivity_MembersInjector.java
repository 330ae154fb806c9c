/*
 * Fills in three dependencies of a VehicleAlternativeActivity from three providers held since
 * construction. The view model is set through the base-activity helper, while the image loader and
 * show-ID listener are set through the VehicleDetailRecyclerViewActivity helpers. Those two fields
 * therefore belong to the shared vehicle-detail parent rather than to this activity.
 */
package ch.welnezo.welnezo.vehiclealternative;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleAlternativeActivity_MembersInjector implements MembersInjector<VehicleAlternativeActivity> {
  private final Provider<VehicleAlternativeViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public VehicleAlternativeActivity_MembersInjector(Provider<VehicleAlternativeViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  /**
   * The parameter order here must match the constructor's: view model, image loader, then
   * listener.
   */
  public static MembersInjector<VehicleAlternativeActivity> create(
      Provider<VehicleAlternativeViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider) {
    return new VehicleAlternativeActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(VehicleAlternativeActivity instance) {
    // Each provider is queried once per injectMembers call, in the order listed, and each result
    // goes straight to its helper.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    // The image loader and the listener are set through the vehicle-detail parent's helpers, so a
    // change to those fields there affects this injector too.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, showIDListenerProvider.get());
  }
}
