/*
 * Derives a cross-session user tag by passing the email and a fixed salt to
 * CryptoUtil.toSHA256Hash, keeps it in memory and persists it through IDataStoreService. store and
 * storeToken do the same work for RxJava 1 and RxJava 2 callers, and load reads memory before
 * disk.
 */
package ch.welnezo.welnezo.shared.user.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.services.CryptoUtil;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import io.reactivex.Single;

import java.io.IOException;

import rx.Observable;

import timber.log.Timber;

public class UserTagStore implements IUserTagStore {

    /**
     * The salt feeds every hash, so changing it makes newly derived tags differ from tags saved
     * earlier.
     */
    private static final String HASH_FUNCTION_SALT = "$cout24.ch";

    private static final String MODULE = "Cross session identifier";
    private static final String KEY_DATA = "email token";

    @NonNull
    private final IDataStoreService mDataStoreService;
    private String mEmailToken;

    public UserTagStore(@NonNull IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    @Override
    public Observable<String> store(@NonNull String email) {
        return Observable.fromCallable(() -> {
                    try {
                        mEmailToken = CryptoUtil.toSHA256Hash(email, HASH_FUNCTION_SALT);
                        mDataStoreService.put(MODULE, KEY_DATA, mEmailToken);
                        // Returns the value read back from the store rather than the computed
                        // hash; an IOException is only logged, and null is returned.
                        return mDataStoreService.get(MODULE, KEY_DATA, String.class);
                    } catch (IOException e) {
                        Timber.e("Error while persisting data: %s", e.getLocalizedMessage());
                    }
                    return null;
                });
    }

    @Override
    public Single<String> storeToken(String email) {
        // Same steps as store; only the reactive type differs.
        return Single.fromCallable(() -> {
            try {
                mEmailToken = CryptoUtil.toSHA256Hash(email, HASH_FUNCTION_SALT);
                mDataStoreService.put(MODULE, KEY_DATA, mEmailToken);
                return mDataStoreService.get(MODULE, KEY_DATA, String.class);
            } catch (IOException e) {
                Timber.e("Error while persisting data: %s", e.getLocalizedMessage());
            }
            return null;
        });
    }

    @Override
    public Observable<String> load() {
        return Observable.concat(loadFromMemory(), loadFromDisk())
                .takeFirst(token -> !TextUtils.isEmpty(token));
    }

    @NonNull
    private Observable<String> loadFromMemory() {
        return Observable.create(subscriber -> {
            if (mEmailToken != null) {
                subscriber.onNext(mEmailToken);
            }
            subscriber.onCompleted();
        });
    }

    @NonNull
    private Observable<String> loadFromDisk() {
        return Observable.create(subscriber -> {
            try {
                if (mDataStoreService.exists(MODULE, KEY_DATA)) {
                    // A disk read refreshes the in-memory tag.
                    mEmailToken = mDataStoreService.get(MODULE, KEY_DATA, String.class);
                    subscriber.onNext(mEmailToken);
                }
            } catch (IOException e) {
                subscriber.onError(e);
            } finally {
                subscriber.onCompleted();
            }
        });
    }
}
