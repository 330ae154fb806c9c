/*
 * Reports a completed feedback submission as one event to the tag manager service, which is also
 * handed to the BaseTrackingService parent.
 */
package ch.welnezo.welnezo.feedback.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

public class FeedbackTrackingService extends BaseTrackingService implements IFeedbackTrackingService
{
    private final IGtmService mGtmService;

    public FeedbackTrackingService(Application application, IGtmService gtmService)
    {
        super(application, gtmService);
        mGtmService = gtmService;
    }

    @Override
    public void feedbackSent()
    {
        // FeedbackViewModel calls this only after the server accepted the feedback.
        mGtmService.pushEvent("app_Interaction_PI-Static", "Feedback_Submit");
    }
}
