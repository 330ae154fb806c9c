package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.shared.localization.models.Translation;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import rx.Observable;

/**
 * Persists the downloaded translation JSON and serves per-language maps from it.
 */
public interface ITranslationStore {

    /**
     * Loads the translation for a given language id asynchronously
     * @param language language id for that translation is returned
     * @return Observable translation
     */
    Observable<Map<String, String>> load(String language);

    /**
     * @return deserialized translation from raw json
     * @param translationJsonAsArrayOfBytes data from server to be stored
     */
    Translation store(byte[] translationJsonAsArrayOfBytes) throws IOException;

    /**
     * @return date of last time translation was loaded/downloaded from server
     */
    Date getLastModifiedDate();
}
