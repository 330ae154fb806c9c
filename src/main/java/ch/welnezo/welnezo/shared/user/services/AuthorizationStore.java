/*
 * Caches one AccessToken in memory and persists it through IDataStoreService under a fixed module
 * and key. load tries the cached copy first and reads the data store only when the cache is null,
 * caching what it reads. store and clear change the cache and the data store together.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.user.models.AccessToken;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class AuthorizationStore implements IAuthorizationStore {

    private static final String MODULE = "Authorization";
    private static final String KEY_TOKEN = "accessToken";

    private final IDataStoreService mDataStoreService;
    private AccessToken mAccessToken;


    public AuthorizationStore(IDataStoreService dataStoreService) {

        mDataStoreService = dataStoreService;
    }


    @Override
    public void store(final AccessToken accessToken) throws IOException {

        try {
            // The cache is set before the write, so a failed write still leaves the token in
            // memory.
            mAccessToken = accessToken;
            mDataStoreService.put(MODULE, KEY_TOKEN, accessToken);

        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
            // Removes the persisted entry after a failed write so no older token stays stored; an
            // IOException from remove propagates to the caller.
            mDataStoreService.remove(MODULE, KEY_TOKEN);
        }
    }

    @Override
    public void update(AccessToken accessToken) throws IOException {

        if (mAccessToken != null) {
            // Carries the cached username over to the refreshed token; with no cached token, the
            // new token's username is left as it came.
            accessToken.username = mAccessToken.username;
        }

        store(accessToken);
    }

    @Override
    public void clear() throws IOException {

        mDataStoreService.remove(MODULE, KEY_TOKEN);
        mAccessToken = null;
    }

    @Override
    public Observable<AccessToken> load() {

        return Observable
                .concat(loadFromMemory(), loadFromDisk())
                .takeFirst(new Func1<AccessToken, Boolean>() {
                    @Override
                    public Boolean call(final AccessToken accessToken) {

                        return accessToken != null;
                    }
                });
    }

    private Observable<AccessToken> loadFromMemory() {

        return Observable.fromCallable(new Callable<AccessToken>() {
            @Override
            public AccessToken call() {

                return mAccessToken;
            }
        });
    }

    private Observable<AccessToken> loadFromDisk() {

        return Observable.fromCallable(new Callable<AccessToken>() {
            @Override
            public AccessToken call() throws IOException {

                try {
                    if (mDataStoreService.exists(MODULE, KEY_TOKEN)) {
                        mAccessToken = mDataStoreService.get(MODULE, KEY_TOKEN, AccessToken.class);
                        return mAccessToken;

                    } else {
                        // With no persisted entry this emits null, so load completes without a
                        // token.
                        return null;
                    }
                } catch (IOException e) {

                    // A failed read drops the cache and passes the error on.
                    mAccessToken = null;
                    throw e;
                }
            }
        });
    }

}
