/*
 * Wires the localization and translation objects. The localization service wraps the core use
 * case, the localization store builds on the data store service, and the translation store uses
 * Gson and the application service. The translation service combines the translation API service
 * with the translation store. Only the localization service carries a scope annotation, so Dagger
 * keeps one instance of it per scoped component, while the other providers build a new object on
 * each request.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import com.google.gson.Gson;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Dagger module giving the legacy scope its localization service, and its localization and
 * translation stores and services.
 */
@dagger.Module
public class LocalizationModule {
    @AutoScout24LegacyScope
    @Provides
    public ILocalizationService providesLocalizationService(LocalizationUseCase luc) {
        return new LocalizationService(luc);
    }

    @Provides
    public ILocalizationStore providesLocalizationStore(IDataStoreService dataStoreService) {
        return new LocalizationStore(dataStoreService);
    }

    @Provides
    public ITranslationStore providesTranslationStore(Gson gson, IApplicationService applicationService) {
        return new TranslationStore(gson, applicationService);
    }

    @Provides
    public ITranslationApiService providesTranslationApiService(Retrofit retrofit) {
        return new TranslationApiService(retrofit);
    }

    @Provides
    public ITranslationService providesTranslationService(ITranslationApiService translationApiService,
                                                          ITranslationStore translationStore) {
        return new TranslationService(translationApiService, translationStore);
    }
}
