/*
 * Adapts AppStartUpModule.providesTracking to Dagger's Factory interface, exposing an
 * AppStartUpTrackingImpl as the AppStartUpTracking type. get() resolves the implementation from
 * implProvider and forwards it through the static providesTracking. DaggerAppStartUpComponent also
 * calls that method directly when injecting AppStartUpController.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking;
import ch.welnezo.welnezo.startup.tracking.AppStartUpTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesTrackingFactory implements Factory<AppStartUpTracking> {
  private final AppStartUpModule module;

  private final Provider<AppStartUpTrackingImpl> implProvider;

  public AppStartUpModule_ProvidesTrackingFactory(AppStartUpModule module,
      Provider<AppStartUpTrackingImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppStartUpTracking get() {
    // Each call asks the provider again and re-runs the module method, so whether instances are
    // shared depends on that provider.
    return providesTracking(module, implProvider.get());
  }

  public static AppStartUpModule_ProvidesTrackingFactory create(AppStartUpModule module,
      Provider<AppStartUpTrackingImpl> implProvider) {
    return new AppStartUpModule_ProvidesTrackingFactory(module, implProvider);
  }

  public static AppStartUpTracking providesTracking(AppStartUpModule instance,
      AppStartUpTrackingImpl impl) {
    return Preconditions.checkNotNull(instance.providesTracking(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
