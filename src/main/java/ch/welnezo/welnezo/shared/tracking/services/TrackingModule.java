/*
 * Declares how the tracking services and the tracking Retrofit API are built for injection. The
 * native tracking base URL is the only value supplied by hand, through the constructor; every
 * other dependency comes from the graph. Each provider carries the same scope annotation, so
 * within one component of that scope each binding is created once and then shared.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class TrackingModule {

    private final String mNativeTrackingBaseUrl;

    public TrackingModule(final String nativeTrackingBaseUrl) {
        this.mNativeTrackingBaseUrl = nativeTrackingBaseUrl;
    }

    @AutoScout24LegacyScope
    @Provides
    public IGtmService providesGtmService(
        final Application app,
        final Domain domain,
        final IUserService userService,
        final LocalizationUseCase localizationUseCase
    ) {
        return new GtmService(app, domain, userService, localizationUseCase);
    }

    @AutoScout24LegacyScope
    @Provides
    public INativeTrackingService providesNativeTrackingService(final Domain domain,
                                                                final ApiConfig apiConfig,
                                                                final ITrackingApi trackingApi,
                                                                final IUserService userService,
                                                                final ILocalizationService localizationService) {
        // The user agent comes from ApiConfig and the base URL from this module, so
        // NativeTrackingService needs neither as a separate graph binding.
        return new NativeTrackingService(domain, apiConfig.getUserAgent(), mNativeTrackingBaseUrl, trackingApi, userService, localizationService);
    }

    @AutoScout24LegacyScope
    @Provides
    public ITrackingApi providesTrackingApi(@Named("Tracking") Retrofit retrofit) {
        // Uses only the Retrofit qualified @Named("Tracking"), so that instance's base URL and
        // client settings apply to every pixel request.
        return retrofit.create(ITrackingApi.class);
    }

    @AutoScout24LegacyScope
    @Provides
    public BranchService providesBranchService(final Application app,
                                               final IUserService userService) {
        return new BranchServiceImpl(app, userService);
    }

    @AutoScout24LegacyScope
    @Provides
    public KruxService providesKruxService(final Application app,
                                           final IUserService userService) {
        return new KruxServiceImpl(app, userService);
    }

}
