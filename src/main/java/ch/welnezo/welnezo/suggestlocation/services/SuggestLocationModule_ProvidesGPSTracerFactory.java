/*
 * Adapts SuggestLocationModule.providesGPSTracer to a Provider. On each get() it fetches the
 * Application and asks the module for a new GpsTracker, rejecting null. Single-instance behaviour
 * comes from the DoubleCheck wrapper in the component, not from this class.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.GpsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestLocationModule_ProvidesGPSTracerFactory implements Factory<GpsTracker> {
    private final SuggestLocationModule module;
    private final Provider<Application> appProvider;

    public SuggestLocationModule_ProvidesGPSTracerFactory(
            SuggestLocationModule module,
            Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public GpsTracker get() {
        // A bare factory creates a fresh tracker on every call; only the DoubleCheck wrapper
        // limits this to one tracker per component.
        return providesGPSTracer(module, appProvider.get());
    }

    public static SuggestLocationModule_ProvidesGPSTracerFactory create(SuggestLocationModule module,
                                                                        Provider<Application> appProvider) {
        return new SuggestLocationModule_ProvidesGPSTracerFactory(module, appProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so the view model always receives a
     * tracker.
     */
    public static GpsTracker providesGPSTracer(SuggestLocationModule instance, Application appProvider) {
        return Preconditions.checkNotNull(instance.providesGPSTracer(appProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
