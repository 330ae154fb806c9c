/*
 * Supplies a translation map for one language, preferring locally held data and fetching from the
 * API only when none is available. updateTranslation asks the API for raw bytes newer than the
 * store's last-modified date, then has the store parse and persist them. getTranslation subscribes
 * to the API path only after the store's load finishes without an accepted map.
 */
package ch.welnezo.welnezo.shared.localization.services;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.localization.models.Translation;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.Util;

import java.io.IOException;
import java.util.Map;

import rx.Observable;

public class TranslationService implements ITranslationService {

    private final ITranslationApiService mTranslationApiService;
    private final ITranslationStore mTranslationStore;

    TranslationService(ITranslationApiService translationApiService, ITranslationStore translationStore) {
        this.mTranslationApiService = translationApiService;
        this.mTranslationStore = translationStore;
    }

    @Override
    public Observable<Translation> updateTranslation() {
        return mTranslationApiService
                .getTranslationRaw(ApiUtil.toGMTDateTime(
                        mTranslationStore.getLastModifiedDate()))
                .flatMap(bytes -> {
                    // The lambda cannot throw the checked IOException, so it is turned into an
                    // error emission.
                    try {
                        return Observable.just(mTranslationStore.store(bytes));
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                });
    }

    @Override
    public Observable<Map<String, String>> getTranslation(@NonNull String language) {

        // Because concat subscribes lazily, the network request runs only if the store's load
        // completes without a value passing Util::nonNull. An error from the store ends the stream
        // before the API is tried.
        return mTranslationStore.load(language).concatWith(loadFromApi(language))
                .takeFirst(Util::nonNull);
    }

    private Observable<Map<String, String>> loadFromApi(String language) {
        return updateTranslation().flatMap(translation -> {
            if ("it".equalsIgnoreCase(language)) {
                return Observable.just(translation.it);
            } else if ("fr".equalsIgnoreCase(language)) {
                return Observable.just(translation.fr);
            } else if ("de".equalsIgnoreCase(language)) {
                return Observable.just(translation.de);
            }
            // A language other than it, fr or de (case-insensitive) yields no item, so
            // getTranslation completes without emitting.
            return Observable.empty();
        });
    }
}
