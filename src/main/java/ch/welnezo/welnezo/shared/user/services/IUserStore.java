/*
 * Persists the current User. load returns an RxJava 1 stream and loadData an RxJava 2 Maybe, while
 * store and clear report storage failures as IOException.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Maybe;

import java.io.IOException;

import rx.Observable;

public interface IUserStore {
    Observable<User> load();

    Maybe<User> loadData();

    void store(User user) throws IOException;

    void clear() throws IOException;
}
