/*
 * Fills three members of the notification hit detail screen. The view model goes through the base
 * activity helper, while the image loader and the ID listener go through the vehicle detail list
 * activity's helpers, so the activity takes fields from both levels. Each provider is asked once
 * per injectMembers call, in the order view model, image loader, listener.
 */
package ch.welnezo.welnezo.presentation.notifications.detail;

import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHitDetailActivity_MembersInjector implements
    MembersInjector<NotificationHitDetailActivity> {
  /**
   * Yields the screen's view model; used only by the base activity setter.
   */
  private final Provider<NotificationHitDetailViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  /**
   * Yields the ShowIDListener set on the vehicle detail list activity.
   */
  private final Provider<ShowIDListener> showIDListenerProvider;

  public NotificationHitDetailActivity_MembersInjector(
      Provider<NotificationHitDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  /**
   * Static factory that takes the three providers in the same order as the constructor and wraps
   * them.
   */
  public static MembersInjector<NotificationHitDetailActivity> create(
      Provider<NotificationHitDetailViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider) {
    return new NotificationHitDetailActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider);

  }

  @Override
  public void injectMembers(NotificationHitDetailActivity notificationHitDetailActivity) {
    BaseActivity_MembersInjector.injectMViewModel(notificationHitDetailActivity, mViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(notificationHitDetailActivity, mImageLoaderProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectShowIDListener(notificationHitDetailActivity, showIDListenerProvider.get());
  }
}
