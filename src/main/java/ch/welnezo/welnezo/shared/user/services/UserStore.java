/*
 * Caches the signed-in user in memory and persists it through IDataStoreService under one fixed
 * module and key. Reads check memory first and fall back to disk, refreshing the cache, while
 * store and clear update both layers.
 */
package ch.welnezo.welnezo.shared.user.services;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Maybe;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class UserStore implements IUserStore {

    private static final String MODULE = "Users";
    private static final String KEY_DATA = "authorizedUser";

    @NonNull
    private final IDataStoreService mDataStoreService;
    private User mUser;

    public UserStore(@NonNull IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    @Override
    public void store(@NonNull User user) throws IOException {
        mUser = user;
        mDataStoreService.put(MODULE, KEY_DATA, user);
    }

    @Override
    @NonNull
    public Observable<User> load() {
        // concat subscribes to the disk source only after memory completes, and takeFirst stops at
        // the first non-null user, so disk is read only when memory is empty. With neither, the
        // stream completes with no items.
        return Observable.concat(loadFromMemory(), loadFromDisk())
                .takeFirst(new Func1<User, Boolean>() {
                    @Override
                    public Boolean call(User user) {
                        return user != null;
                    }
                });
    }

    @NonNull
    @Override
    public Maybe<User> loadData() {
        // Maybe.fromCallable completes empty when the callable returns null, so a missing user
        // gives an empty Maybe rather than an error.
        return Maybe.fromCallable(() -> {
            if (mUser == null && mDataStoreService.exists(MODULE, KEY_DATA)) {
                mUser = mDataStoreService.get(MODULE, KEY_DATA, User.class);
            }
            return mUser;
        });
    }

    @Override
    public void clear() throws IOException {
        mDataStoreService.remove(MODULE, KEY_DATA);
        mUser = null;
    }

    @NonNull
    private Observable<User> loadFromMemory() {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                if (mUser != null) {
                    subscriber.onNext(mUser);
                }
                subscriber.onCompleted();
            }
        });
    }

    @NonNull
    private Observable<User> loadFromDisk() {
        return Observable.create(new Observable.OnSubscribe<User>() {

            @Override
            public void call(Subscriber<? super User> subscriber) {
                try {
                    if (mDataStoreService.exists(MODULE, KEY_DATA)) {
                        // Reading from disk also refills the memory cache for later calls.
                        mUser = mDataStoreService.get(MODULE, KEY_DATA, User.class);
                        subscriber.onNext(mUser);
                    }
                } catch (IOException e) {
                    subscriber.onError(e);
                } finally {
                    subscriber.onCompleted();
                }
            }
        });
    }
}
