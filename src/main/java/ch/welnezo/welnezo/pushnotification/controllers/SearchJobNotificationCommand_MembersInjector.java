/*
 * Dagger members injector for SearchJobNotificationCommand. It holds one provider per injected
 * field, and injectMembers takes a value from each provider and writes it straight into the field.
 * The static inject methods set a single field each; they can do this because the target fields
 * are package-private and this class is in the same package.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchJobNotificationCommand_MembersInjector implements MembersInjector<SearchJobNotificationCommand> {
  /**
   * The providers are kept rather than resolved, so every injectMembers call asks them for values
   * again.
   */
  private final Provider<INotificationViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public SearchJobNotificationCommand_MembersInjector(
      Provider<INotificationViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<SearchJobNotificationCommand> create(
      Provider<INotificationViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    // Static factory that does the same as the constructor.
    return new SearchJobNotificationCommand_MembersInjector(mViewModelProvider, mImageLoaderProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(SearchJobNotificationCommand instance) {
    // Fields are set in this order: view model, image loader, Firebase config. If a provider
    // throws, the fields after it are not set.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  public static void injectMViewModel(SearchJobNotificationCommand instance,
      INotificationViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMImageLoader(SearchJobNotificationCommand instance,
      IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectFirebaseConfig(SearchJobNotificationCommand instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
