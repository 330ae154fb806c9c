/*
 * Dagger factory for the IUserService binding. get resolves the API service, the User store, the
 * tag store and the authentication use case, then passes them to UserModule.providesUserService in
 * that order. If the module returns null, Preconditions throws a NullPointerException with the
 * given message. create builds the factory, and the static proxy calls the module method directly
 * with the same check.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.core.authentication.AuthenticationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserServiceFactory implements Factory<IUserService> {
    private final UserModule module;

    private final Provider<IUserApiService> userApiServiceProvider;

    private final Provider<IUserStore> userStoreProvider;

    /**
     * Supplies the IUserTagStore that the module passes to UserService as its tag store.
     */
    private final Provider<IUserTagStore> emailTokenStoreProvider;

    /**
     * Resolved last in get, after the three user-layer dependencies.
     */
    private final Provider<AuthenticationUseCase> authenticationUsecaseProvider;

    public UserModule_ProvidesUserServiceFactory(
            UserModule module,
            Provider<IUserApiService> userApiServiceProvider,
            Provider<IUserStore> userStoreProvider,
            Provider<IUserTagStore> emailTokenStoreProvider,
            Provider<AuthenticationUseCase> authenticationUsecaseProvider) {
        this.module = module;
        this.userApiServiceProvider = userApiServiceProvider;
        this.userStoreProvider = userStoreProvider;
        this.emailTokenStoreProvider = emailTokenStoreProvider;
        this.authenticationUsecaseProvider = authenticationUsecaseProvider;
    }

    @Override
    public IUserService get() {
        // Each get resolves all four providers and creates a new UserService through the module;
        // the providers for the API service and the stores may in turn build their own objects.
        return Preconditions.checkNotNull(
                module.providesUserService(
                        userApiServiceProvider.get(),
                        userStoreProvider.get(),
                        emailTokenStoreProvider.get(),
                        authenticationUsecaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserModule_ProvidesUserServiceFactory create(
            UserModule module,
            Provider<IUserApiService> userApiServiceProvider,
            Provider<IUserStore> userStoreProvider,
            Provider<IUserTagStore> emailTokenStoreProvider,
            Provider<AuthenticationUseCase> authenticationUsecaseProvider) {
        // Only forwards to the constructor; the argument order must stay module, API service, User
        // store, tag store, authentication use case.
        return new UserModule_ProvidesUserServiceFactory(
                module,
                userApiServiceProvider,
                userStoreProvider,
                emailTokenStoreProvider,
                authenticationUsecaseProvider);
    }

    /**
     * Proxies {@link UserModule#providesUserService(IUserApiService, IUserStore, IUserTagStore,
     * AuthenticationUseCase)}.
     */
    public static IUserService providesUserService(
            UserModule instance,
            IUserApiService userApiService,
            IUserStore userStore,
            IUserTagStore emailTokenStore,
            AuthenticationUseCase authenticationUsecase) {
        // Takes resolved instances in the same order as providesUserService and keeps the null
        // check on its result.
        return Preconditions.checkNotNull(
                instance.providesUserService(
                        userApiService, userStore, emailTokenStore, authenticationUsecase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
