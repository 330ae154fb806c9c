package ch.welnezo.welnezo.shared.localization.services;

import rx.Observable;

/**
 * Wraps the raw call, turning HTTP results into bytes, an empty stream, or an error.
 */
public interface ITranslationApiService {

    /**
     * Requests translation from server
     * @return byte array of translation.json if server has a newer master data resource according to ifModifiedSince epoch string, empty if 304, error otherwise
     */
    Observable<byte[]> getTranslationRaw(String epochString);
}
