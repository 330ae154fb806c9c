/*
 * Dagger factory for the IUserTagStore binding. get resolves an IDataStoreService from its
 * provider and calls UserModule.providesEmailTokenStore. If the module returns null, Preconditions
 * throws a NullPointerException with the given message. The static create and proxy methods let
 * component code build the factory, or call the module method directly under the same null check.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesEmailTokenStoreFactory implements Factory<IUserTagStore> {
    private final UserModule module;

    /**
     * Read lazily inside get, so the data store is resolved only when a tag store is requested.
     */
    private final Provider<IDataStoreService> dataStoreServiceProvider;

    public UserModule_ProvidesEmailTokenStoreFactory(UserModule module,
            Provider<IDataStoreService> dataStoreServiceProvider) {
        this.module = module;
        this.dataStoreServiceProvider = dataStoreServiceProvider;
    }

    @Override
    public IUserTagStore get() {
        // Each get builds a new UserTagStore through the module; this class does no caching
        // itself.
        return Preconditions.checkNotNull(
                module.providesEmailTokenStore(dataStoreServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserModule_ProvidesEmailTokenStoreFactory create(
            UserModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
        return new UserModule_ProvidesEmailTokenStoreFactory(module, dataStoreServiceProvider);
    }

    /** Proxies {@link UserModule#providesEmailTokenStore(IDataStoreService)}. */
    public static IUserTagStore providesEmailTokenStore(
            UserModule instance, IDataStoreService dataStoreService) {
        // Same null check as get, but it takes an already resolved data-store service instead of a
        // provider.
        return Preconditions.checkNotNull(
                instance.providesEmailTokenStore(dataStoreService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
