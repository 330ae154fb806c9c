/*
 * Dagger members injector that fills four fields on an existing NotificationHitFragment: the view
 * model, the image loader, the show-id listener and the Firebase config. create or the constructor
 * stores one provider per field. injectMembers pulls one value from each provider and assigns them
 * in a fixed order. The view model goes through the base fragment's injector, since that field
 * belongs to the base class. The other three use the static setters here.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHitFragment_MembersInjector implements MembersInjector<NotificationHitFragment> {
  /**
   * Provider for the base fragment's view model field, kept separate from this fragment's own
   * fields.
   */
  private final Provider<NotificationHitViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public NotificationHitFragment_MembersInjector(
      Provider<NotificationHitViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<NotificationHitFragment> create(
      Provider<NotificationHitViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new NotificationHitFragment_MembersInjector(mViewModelProvider, imageLoaderProvider, showIDListenerProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(NotificationHitFragment instance) {
    // The inherited view model field is set first through the base class's injector. The
    // fragment's own fields follow, each taking one fresh provider value.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  public static void injectImageLoader(NotificationHitFragment instance,
      IImageLoader imageLoader) {
    // Plain field assignment, which requires the field to be non-private and visible from this
    // package.
    instance.imageLoader = imageLoader;
  }

  public static void injectShowIDListener(NotificationHitFragment instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  public static void injectFirebaseConfig(NotificationHitFragment instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
