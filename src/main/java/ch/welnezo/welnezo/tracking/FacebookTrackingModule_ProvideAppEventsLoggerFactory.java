/*
 * Supplies the Facebook AppEventsLogger. get() resolves the Application from its provider and
 * passes it to FacebookTrackingModule.provideAppEventsLogger, and a null result fails with a
 * NullPointerException.
 */
package ch.welnezo.welnezo.tracking;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookTrackingModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final FacebookTrackingModule module;

  private final Provider<Application> applicationProvider;

  public FacebookTrackingModule_ProvideAppEventsLoggerFactory(FacebookTrackingModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppEventsLogger get() {
    // The Application is resolved on every call, and this factory keeps no logger, so each get()
    // asks the module again.
    return provideAppEventsLogger(module, applicationProvider.get());
  }

  public static FacebookTrackingModule_ProvideAppEventsLoggerFactory create(FacebookTrackingModule module, Provider<Application> applicationProvider) {
    return new FacebookTrackingModule_ProvideAppEventsLoggerFactory(module, applicationProvider);
  }

  // This is static so that callers already holding the Application can build the logger without a
  // factory instance.
  public static AppEventsLogger provideAppEventsLogger(FacebookTrackingModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppEventsLogger(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
