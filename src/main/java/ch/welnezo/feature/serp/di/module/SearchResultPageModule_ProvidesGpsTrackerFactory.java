/*
 * Builds a GpsTracker for Dagger by passing the Application from the injected provider into the
 * module's providesGpsTracker method. get() caches nothing, so each call resolves the Application
 * again and runs the module method again.
 */
package ch.welnezo.feature.serp.di.module;

import android.app.Application;

import ch.welnezo.shared.services.GpsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesGpsTrackerFactory implements Factory<GpsTracker> {
  private final SearchResultPageModule module;

  private final Provider<Application> applicationProvider;

  public SearchResultPageModule_ProvidesGpsTrackerFactory(SearchResultPageModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GpsTracker get() {
    return providesGpsTracker(module, applicationProvider.get());
  }

  /**
   * create only stores the module and provider; nothing is resolved until get() is called.
   */
  public static SearchResultPageModule_ProvidesGpsTrackerFactory create(SearchResultPageModule module,
      Provider<Application> applicationProvider) {
    return new SearchResultPageModule_ProvidesGpsTrackerFactory(module, applicationProvider);
  }

  public static GpsTracker providesGpsTracker(SearchResultPageModule instance,
      Application application) {
    // If the module method returns null, this line throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.providesGpsTracker(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
