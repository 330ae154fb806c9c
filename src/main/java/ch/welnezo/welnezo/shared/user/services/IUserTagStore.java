package ch.welnezo.welnezo.shared.user.services;

import io.reactivex.Single;

import rx.Observable;

/**
 * This thing is responsible for storing the email token
 */

public interface IUserTagStore {
    /**
     * RxJava 1 stream of the stored tag.
     */
    Observable<String> load();
    Observable<String> store(String emailToken);
    /**
     * RxJava 2 variant for the tag info string.
     */
    Single<String>storeToken(String emailTokenInfo);

}
