/*
 * Dagger factory for the UserRepository binding. get resolves Retrofit, the user service and the
 * data-store service from their providers and passes them to UserModule.providesUserRepository in
 * that order. If the module returns null, Preconditions throws a NullPointerException with the
 * given message. create builds the factory, and the static proxy calls the module method directly
 * with the same check.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
    private final UserModule module;

    private final Provider<Retrofit> retrofitProvider;

    /**
     * Resolving this provider in get builds or fetches the IUserService, so each repository
     * request also depends on the whole user-service graph.
     */
    private final Provider<IUserService> userServiceProvider;

    private final Provider<IDataStoreService> storeServiceProvider;

    public UserModule_ProvidesUserRepositoryFactory(
            UserModule module,
            Provider<Retrofit> retrofitProvider,
            Provider<IUserService> userServiceProvider,
            Provider<IDataStoreService> storeServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.userServiceProvider = userServiceProvider;
        this.storeServiceProvider = storeServiceProvider;
    }

    @Override
    public UserRepository get() {
        // The argument order must match providesUserRepository, which takes Retrofit, IUserService
        // and IDataStoreService.
        return Preconditions.checkNotNull(
                module.providesUserRepository(
                        retrofitProvider.get(), userServiceProvider.get(), storeServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserModule_ProvidesUserRepositoryFactory create(
            UserModule module,
            Provider<Retrofit> retrofitProvider,
            Provider<IUserService> userServiceProvider,
            Provider<IDataStoreService> storeServiceProvider) {
        // Plain forwarding to the constructor; nothing is resolved until get is called.
        return new UserModule_ProvidesUserRepositoryFactory(
                module, retrofitProvider, userServiceProvider, storeServiceProvider);
    }

    /**
     * Proxies {@link UserModule#providesUserRepository(Retrofit, IUserService, IDataStoreService)}.
     */
    public static UserRepository providesUserRepository(
            UserModule instance,
            Retrofit retrofit,
            IUserService userService,
            IDataStoreService dataStoreService) {
        // Receives ready instances, where the data-store parameter is named dataStoreService, and
        // applies the same null check as get.
        return Preconditions.checkNotNull(
                instance.providesUserRepository(retrofit, userService, dataStoreService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
