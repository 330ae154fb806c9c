package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.core.localization.models.Language;

import io.reactivex.Completable;

import java.util.Arrays;
import java.util.List;

@Deprecated
public interface ILocalizationService {
    int GERMAN = 0;
    int FRENCH = 1;
    int ITALIAN = 2;

    int getCurrentLanguage();

    /**
     * Completes once the language change has been applied.
     */
    Completable setCurrentLanguage(int idx);

    boolean hasDesiredLanguage();

    List<String> getSupportedLanguageName();

    /**
     * Returns the text for a key in the current language.
     */
    String localize(final String key);

    String getCurrentIsoLanguage();

    /**
     * The language index the user chose, or -1 while the user has made no choice.
     */
    default int getDesiredLanguage() {
        return hasDesiredLanguage() ? getCurrentLanguage() : -1;
    }

    /**
     * The ISO codes of the languages, in the order of the language indexes.
     */
    default List<String> getSupportedIsoLanguages() {
        return Arrays.asList(Language.German.getIsoCode(), Language.French.getIsoCode(),
                Language.Italian.getIsoCode());
    }
}
