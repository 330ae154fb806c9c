/*
 * Keeps the current language as an integer, both in memory and in IDataStoreService under a fixed
 * module and key. Loads read memory first and fall back to the store, which also refills the
 * memory field; writes go to the store before the field.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class LocalizationStore implements ILocalizationStore {

    private final static String CACHE_MODULE = "Localization";
    private final static String CACHE_KEY_DATA = "CurrentLanguage";

    private final IDataStoreService mDataStoreService;
    private Integer mCurrentLanguage;

    public LocalizationStore(IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    public Observable<Integer> loadCurrentLanguage() {
        // concat subscribes to the disk source only after the memory source completes, and
        // takeFirst stops at the first non-null value, so a cached value skips the disk read. If
        // neither source has a value, the result completes without emitting.
        return Observable
                .concat(
                        loadFromMemory(),
                        loadFromDisk())
                .takeFirst(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer != null;
                    }
                });
    }

    public void storeCurrentLanguage(int currentLanguage) throws IOException {
        mDataStoreService.put(CACHE_MODULE, CACHE_KEY_DATA, currentLanguage);
        // The field is updated only after put returns, so a write that throws IOException leaves
        // the memory value unchanged.
        mCurrentLanguage = currentLanguage;
    }

    private Observable<Integer> loadFromDisk() {
        return Observable.create(subscriber -> {
            try {
                // Assigning the field here fills the memory cache for later loads; a null result
                // also clears it.
                mCurrentLanguage = mDataStoreService.get(CACHE_MODULE, CACHE_KEY_DATA, Integer.class);
                if (mCurrentLanguage != null) {
                    subscriber.onNext(mCurrentLanguage);
                }
            } catch (IOException e) {
                Timber.e(e.getLocalizedMessage());
                subscriber.onError(e);
            } finally {
                subscriber.onCompleted();
            }
        });
    }

    private Observable<Integer> loadFromMemory() {
        return Observable.create(subscriber -> {
            // The field is copied to a local so that the null check and the emitted value refer to
            // the same read.
            Integer currentLanguage = mCurrentLanguage;
            if (currentLanguage != null) {
                subscriber.onNext(currentLanguage);
            }
            subscriber.onCompleted();
        });
    }
}
