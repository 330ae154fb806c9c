/*
 * Wraps the module's provideApplicationService method as a Factory of IApplicationService. Each
 * get() calls the module again through the static helper, with no caching, and a null return
 * throws NullPointerException carrying the @Provides message. create only calls the public
 * constructor with the given module.
 */
package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.shared.services.IApplicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoScout24LegacyModule_ProvideApplicationServiceFactory implements Factory<IApplicationService> {
    private final AutoScout24LegacyModule module;

    public AutoScout24LegacyModule_ProvideApplicationServiceFactory(AutoScout24LegacyModule moduleParam) {

        this.module = moduleParam;
    }

    @Override
    public IApplicationService get() {
        return provideApplicationService(module);
    }

    public static AutoScout24LegacyModule_ProvideApplicationServiceFactory create(AutoScout24LegacyModule moduleParam) {
        return new AutoScout24LegacyModule_ProvideApplicationServiceFactory(moduleParam);
    }

    public static IApplicationService provideApplicationService(AutoScout24LegacyModule instance) {
        return Preconditions.checkNotNull(instance.provideApplicationService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
