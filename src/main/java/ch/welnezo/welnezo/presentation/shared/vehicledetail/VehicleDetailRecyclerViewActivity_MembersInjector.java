/*
 * Fills the injectable fields of a VehicleDetailRecyclerViewActivity from three Dagger providers.
 * A caller gets an instance through create or the constructor and then calls injectMembers on each
 * activity. That method asks every provider for a value at the moment of the call. It passes the
 * view model to the base activity's injector and sets the image loader and the ID listener
 * directly. The two static inject methods let other injectors set a single field without building
 * this class.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VehicleDetailRecyclerViewActivity_MembersInjector<T extends VehicleDetailRecyclerViewModel> implements MembersInjector<VehicleDetailRecyclerViewActivity<T>> {
  /**
   * Supplies the view model of the activity's concrete type T, which must extend
   * VehicleDetailRecyclerViewModel.
   */
  private final Provider<T> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public VehicleDetailRecyclerViewActivity_MembersInjector(Provider<T> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    
    this.mImageLoaderProvider = mImageLoaderProvider;
    
    this.showIDListenerProvider = showIDListenerProvider;
  }

  /**
   * Only wraps the constructor, keeping T bound to the view model type so the result can be typed
   * as a MembersInjector of the generic activity.
   */
  public static <T extends VehicleDetailRecyclerViewModel> MembersInjector<VehicleDetailRecyclerViewActivity<T>> create(
      Provider<T> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new VehicleDetailRecyclerViewActivity_MembersInjector<T>(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(VehicleDetailRecyclerViewActivity<T> instance) {
    // The view model field is declared on the base activity, so it is set through that class's
    // injector. Each provider is called once per injectMembers, so whether activities share an
    // instance depends on the provider, not on this class.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The annotation
   * names the exact field being written.
   */
  @InjectedFieldSignature("ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity.mImageLoader")
  public static <T extends VehicleDetailRecyclerViewModel> void injectMImageLoader(
      VehicleDetailRecyclerViewActivity<T> instance, IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity.showIDListener")
  public static <T extends VehicleDetailRecyclerViewModel> void injectShowIDListener(
      VehicleDetailRecyclerViewActivity<T> instance, ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }
}
