package ch.welnezo.welnezo.shared.localization.services;

import java.io.IOException;

import rx.Observable;

/**
 * Keeps the chosen language as an integer id.
 */
public interface ILocalizationStore {

    /**
     * Load the current language
     *
     * @return observable of current language
     */
    public Observable<Integer> loadCurrentLanguage();

    /**
     * Store the current language
     */
    public void storeCurrentLanguage(int language) throws IOException;
}
