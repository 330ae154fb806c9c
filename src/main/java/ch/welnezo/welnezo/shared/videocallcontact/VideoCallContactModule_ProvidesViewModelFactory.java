/*
 * Builds the video call contact view model by calling the module's providesViewModel with five
 * dependencies: the API service, the email contact store, the user service, localization and
 * tracking. The factory holds only providers, so constructing it or calling create builds nothing.
 * Each get resolves all five providers and then passes the results to the static helper, which
 * rejects a null view model. Caching depends entirely on the providers it is given. In the
 * component, the API service and store providers return one shared instance, while the other three
 * delegate to the parent on every call.
 */
package ch.welnezo.welnezo.shared.videocallcontact;

import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.videocallcontact.services.IVideoCallContactApiService;
import ch.welnezo.welnezo.shared.videocallcontact.viewmodels.IVideoCallContactViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VideoCallContactModule_ProvidesViewModelFactory
    implements Factory<IVideoCallContactViewModel> {
  private final VideoCallContactModule module;

  /**
   * Stored as a provider rather than a value, so the API service is created only when get runs.
   */
  private final Provider<IVideoCallContactApiService> apiServiceProvider;

  private final Provider<IEmailContactStore> storeProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public VideoCallContactModule_ProvidesViewModelFactory(
      VideoCallContactModule module,
      Provider<IVideoCallContactApiService> apiServiceProvider,
      Provider<IEmailContactStore> storeProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the API service is resolved first and tracking
   * last. If one provider throws, the providers after it are not called and no view model is
   * built.
   */
  @Override
  public IVideoCallContactViewModel get() {
    return providesViewModel(
        module,
        apiServiceProvider.get(),
        storeProvider.get(),
        userServiceProvider.get(),
        localizationServiceProvider.get(),
        trackingServiceProvider.get());
  }

  /**
   * Equivalent to the constructor; the component uses this form and passes its already wrapped
   * providers.
   */
  public static VideoCallContactModule_ProvidesViewModelFactory create(
      VideoCallContactModule module,
      Provider<IVideoCallContactApiService> apiServiceProvider,
      Provider<IEmailContactStore> storeProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new VideoCallContactModule_ProvidesViewModelFactory(
        module,
        apiServiceProvider,
        storeProvider,
        userServiceProvider,
        localizationServiceProvider,
        trackingServiceProvider);
  }

  /**
   * The five parameter types are distinct interfaces, so passing arguments in the wrong order does
   * not compile. A null return from the module becomes a NullPointerException with the message
   * below.
   */
  public static IVideoCallContactViewModel providesViewModel(
      VideoCallContactModule instance,
      IVideoCallContactApiService apiService,
      IEmailContactStore store,
      IUserService userService,
      ILocalizationService localizationService,
      ITrackingService trackingService) {
    return Preconditions.checkNotNull(
        instance.providesViewModel(apiService, store, userService, localizationService, trackingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
