/*
 * Persistence contract for a single access token: store, update and clear may throw IOException,
 * while load reports its results and errors through a stream.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.AccessToken;

import java.io.IOException;

import rx.Observable;

public interface IAuthorizationStore {

    void store(AccessToken accessToken) throws IOException;

    void update(AccessToken accessToken) throws IOException;

    void clear() throws IOException;

    Observable<AccessToken> load();
}
