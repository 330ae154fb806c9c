/*
 * Dagger factory for the IUserApiService binding. get resolves Retrofit, the application service
 * and the localization service from their providers, in that order, and passes them to
 * UserModule.providesUserApiService. If the module returns null, Preconditions throws a
 * NullPointerException with the given message. The static create method builds the factory, and
 * the static proxy calls the module method directly with ready instances under the same null
 * check.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesUserApiServiceFactory implements Factory<IUserApiService> {
    private final UserModule module;

    /**
     * The three providers are only stored in the constructor and are not called until get runs.
     */
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<IApplicationService> applicationServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    public UserModule_ProvidesUserApiServiceFactory(
            UserModule module,
            Provider<Retrofit> retrofitProvider,
            Provider<IApplicationService> applicationServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.applicationServiceProvider = applicationServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
    }

    @Override
    public IUserApiService get() {
        // Every get resolves all three providers and creates a new UserApiService, which again
        // calls Retrofit.create, so any reuse has to come from whatever wraps this factory.
        return Preconditions.checkNotNull(
                module.providesUserApiService(
                        retrofitProvider.get(),
                        applicationServiceProvider.get(),
                        localizationServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserModule_ProvidesUserApiServiceFactory create(
            UserModule module,
            Provider<Retrofit> retrofitProvider,
            Provider<IApplicationService> applicationServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        // Only forwards to the constructor, keeping the argument order module, Retrofit,
        // application service, localization service.
        return new UserModule_ProvidesUserApiServiceFactory(
                module, retrofitProvider, applicationServiceProvider, localizationServiceProvider);
    }

    /**
     * Proxies {@link UserModule#providesUserApiService(Retrofit, IApplicationService,
     * ILocalizationService)}.
     */
    public static IUserApiService providesUserApiService(
            UserModule instance,
            Retrofit retrofit,
            IApplicationService applicationService,
            ILocalizationService localizationService) {
        // Lets callers that already hold the dependencies skip the providers, while keeping the
        // null check on the module's result.
        return Preconditions.checkNotNull(
                instance.providesUserApiService(retrofit, applicationService, localizationService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
