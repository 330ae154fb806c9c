/*
 * Suggests a contact email and submits feedback built from form input.
 */
package ch.welnezo.welnezo.feedback.services;

import rx.Observable;

public interface IFeedbackService
{
    String getSuggestEmail();
    Observable<Boolean> sendFeedback(int numberOfStars, String message, String email, String lng);
}
