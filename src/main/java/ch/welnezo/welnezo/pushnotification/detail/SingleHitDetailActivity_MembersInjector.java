/*
 * Injects three dependencies into a single-hit detail activity after construction: the view model
 * through the base activity injector, and an image loader and an ID listener through the vehicle
 * detail recycler view activity injector. Each provider is read once per injectMembers call, and
 * the constructor and create take the providers in the same order: view model, image loader,
 * listener.
 */
package ch.welnezo.welnezo.pushnotification.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleHitDetailActivity_MembersInjector implements MembersInjector<SingleHitDetailActivity> {
  private final Provider<SingleHitDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public SingleHitDetailActivity_MembersInjector(Provider<SingleHitDetailViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<SingleHitDetailActivity> create(
      Provider<SingleHitDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider) {
    return new SingleHitDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(SingleHitDetailActivity instance) {
    // The base activity injector sets the view model first, then the detail recycler view injector
    // fills the two detail fields; no step reads another step's result.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(instance, showIDListenerProvider.get());
  }
}
