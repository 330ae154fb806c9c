/*
 * Adapts AppStartUpModule.providesAppUpdateManager to Dagger's Factory interface. get() resolves
 * the Application from its provider and routes it through the static providesAppUpdateManager,
 * which calls the module and rejects a null result. DaggerAppStartUpComponent calls that static
 * method directly, without creating a factory instance.
 */
package ch.welnezo.welnezo.startup.di;

import android.app.Application;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppStartUpModule module;

  private final Provider<Application> applicationProvider;

  public AppStartUpModule_ProvidesAppUpdateManagerFactory(AppStartUpModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUpdateManager get() {
    return providesAppUpdateManager(module, applicationProvider.get());
  }

  public static AppStartUpModule_ProvidesAppUpdateManagerFactory create(AppStartUpModule module,
      Provider<Application> applicationProvider) {
    return new AppStartUpModule_ProvidesAppUpdateManagerFactory(module, applicationProvider);
  }

  public static AppUpdateManager providesAppUpdateManager(AppStartUpModule instance,
      Application application) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null AppUpdateManager.
    return Preconditions.checkNotNull(instance.providesAppUpdateManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
