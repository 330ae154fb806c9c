/*
 * Exposes AppRatingTrackingService through SearchResultPageModule, binding the interface to the
 * implementation the module receives. On each get(), the implementation provider is asked for an
 * instance, which goes to the module's provides method. The module decides what is returned, and a
 * null result throws NullPointerException. The static method does the same for a caller that
 * already holds an implementation.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory implements Factory<AppRatingTrackingService> {
  private final SearchResultPageModule module;

  private final Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider;

  public SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory(
      SearchResultPageModule module,
      Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider) {
    this.module = module;
    this.appRatingTrackingServiceImplProvider = appRatingTrackingServiceImplProvider;
  }

  @Override
  public AppRatingTrackingService get() {
    // The implementation is resolved before the module is called, so any failure in building it
    // surfaces here, ahead of the null check.
    return providesAppRatingTrackingService(module, appRatingTrackingServiceImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory create(
      SearchResultPageModule module,
      Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider) {
    return new SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory(module, appRatingTrackingServiceImplProvider);
  }

  public static AppRatingTrackingService providesAppRatingTrackingService(
      SearchResultPageModule instance, AppRatingTrackingServiceImpl appRatingTrackingServiceImpl) {
    return Preconditions.checkNotNull(instance.providesAppRatingTrackingService(appRatingTrackingServiceImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
