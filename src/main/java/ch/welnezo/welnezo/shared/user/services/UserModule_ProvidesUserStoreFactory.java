/*
 * Dagger factory for the IUserStore binding. get resolves an IDataStoreService and calls
 * UserModule.providesUserStore. If the module returns null, Preconditions throws a
 * NullPointerException with the given message. create builds the factory, and the static proxy
 * calls the module method directly with the same check.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserStoreFactory implements Factory<IUserStore> {
    private final UserModule module;

    /**
     * Stored by the constructor and called only inside get.
     */
    private final Provider<IDataStoreService> dataStoreServiceProvider;

    public UserModule_ProvidesUserStoreFactory(
            UserModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
        this.module = module;
        this.dataStoreServiceProvider = dataStoreServiceProvider;
    }

    @Override
    public IUserStore get() {
        // Each get builds a new UserStore through the module; this factory keeps no instance.
        return Preconditions.checkNotNull(
                module.providesUserStore(dataStoreServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserModule_ProvidesUserStoreFactory create(
            UserModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
        return new UserModule_ProvidesUserStoreFactory(module, dataStoreServiceProvider);
    }

    /** Proxies {@link UserModule#providesUserStore(IDataStoreService)}. */
    public static IUserStore providesUserStore(
            UserModule instance, IDataStoreService dataStoreService) {
        // Takes the data-store service already resolved and applies the same null check as get.
        return Preconditions.checkNotNull(
                instance.providesUserStore(dataStoreService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
