package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.Provides;

/**
 * Dagger module giving the legacy scope its localization service.
 */
@dagger.Module
public class LocalizationModule {
    /**
     * One instance per AutoScout24LegacyScope component, so all users in that scope share it.
     */
    @AutoScout24LegacyScope
    @Provides
    public ILocalizationService providesLocalizationService(LocalizationUseCase luc) {
        return new LocalizationService(luc);
    }
}
