/*
 * Remembers the last feedback email together with the user id that sent it.
 */
package ch.welnezo.welnezo.feedback.services;

import rx.Observable;

public interface IFeedbackStore
{
    Observable<String> loadEmailOf(int userId);
    void store(String email, int userId);
}
