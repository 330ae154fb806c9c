/*
 * Exposes the module's provideDataStoreService method as a Factory of IDataStoreService. get()
 * delegates to the static helper on every call, so whether a shared store or a new one comes back
 * depends entirely on the module method. A null result is rejected with NullPointerException.
 */
package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoScout24LegacyModule_ProvideDataStoreServiceFactory implements Factory<IDataStoreService> {
    private final AutoScout24LegacyModule module;

    public AutoScout24LegacyModule_ProvideDataStoreServiceFactory(AutoScout24LegacyModule moduleParam) {

        this.module = moduleParam;
    }

    @Override
    public IDataStoreService get() {
        return provideDataStoreService(module);
    }

    public static AutoScout24LegacyModule_ProvideDataStoreServiceFactory create(AutoScout24LegacyModule moduleParam) {
        return new AutoScout24LegacyModule_ProvideDataStoreServiceFactory(moduleParam);
    }

    public static IDataStoreService provideDataStoreService(AutoScout24LegacyModule instance) {
        return Preconditions.checkNotNull(instance.provideDataStoreService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
