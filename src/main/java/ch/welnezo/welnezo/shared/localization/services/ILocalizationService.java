package ch.welnezo.welnezo.shared.localization.services;

import io.reactivex.Completable;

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
}
