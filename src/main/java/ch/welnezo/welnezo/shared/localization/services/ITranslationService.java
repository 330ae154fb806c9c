/*
 * Contract for refreshing translations, which emits a Translation, and for looking up the string
 * map of one language given by name.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.shared.localization.models.Translation;

import java.util.Map;

import rx.Observable;

public interface ITranslationService {

    Observable<Translation> updateTranslation();

    Observable<Map<String, String>> getTranslation(String language);
}
