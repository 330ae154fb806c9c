/*
 * Sends one Feedback and emits whether the server accepted it.
 */
package ch.welnezo.welnezo.feedback.services;

import ch.welnezo.welnezo.feedback.models.Feedback;

import rx.Observable;

public interface IFeedbackApiService
{
    Observable<Boolean> sendFeedback(Feedback feedback);
}
