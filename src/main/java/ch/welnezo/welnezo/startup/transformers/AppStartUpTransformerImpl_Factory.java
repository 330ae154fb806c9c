/*
 * A Dagger factory that builds AppStartUpTransformerImpl. Each get call resolves the
 * LocalizationUseCase from the stored provider and passes it to newInstance, which constructs a
 * new instance. The static create wraps a provider in a new factory.
 */
package ch.welnezo.welnezo.startup.transformers;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartUpTransformerImpl_Factory implements Factory<AppStartUpTransformerImpl> {
    private final Provider<LocalizationUseCase> localizationUseCaseProvider;

    public AppStartUpTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
        this.localizationUseCaseProvider = localizationUseCaseProvider;
    }

    @Override
    public AppStartUpTransformerImpl get() {
        // Nothing is cached here, so each call makes a new transformer with whatever the provider
        // returns.
        return newInstance(this.localizationUseCaseProvider.get());
    }

    public static AppStartUpTransformerImpl_Factory create(Provider<LocalizationUseCase> provider) {
        return new AppStartUpTransformerImpl_Factory(provider);
    }

    public static AppStartUpTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
        return new AppStartUpTransformerImpl(localizationUseCase);
    }
}
