/*
 * Tracking contract for the feedback screen, adding an event for submission.
 */
package ch.welnezo.welnezo.feedback.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IFeedbackTrackingService extends ITrackingService
{
    void feedbackSent();
}
