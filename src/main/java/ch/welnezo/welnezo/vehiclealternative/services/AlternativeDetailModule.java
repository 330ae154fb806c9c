/*
 * Dagger module that supplies a screen's image-size flag, fixed when the module is constructed,
 * and binds the feedback-survey config and tracking interfaces to their concrete classes. Dagger
 * obtains those concrete classes itself and passes them in.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.Provides;

@dagger.Module
public class AlternativeDetailModule {

    /**
     * Every request for an unqualified boolean in a component using this module receives this
     * value, and it does not change for the module's lifetime.
     */
    private boolean isBigImage;

    public AlternativeDetailModule(boolean isBigImage) {
        this.isBigImage = isBigImage;
    }

    @ActivityScope
    @Provides
    boolean isBigImageSize() {
        return isBigImage;
    }

    @ActivityScope
    @Provides
    public FeedbackSurveyConfig providesFeedbackSurveyConfig(FeedbackSurveyConfigImpl feedbackSurveyConfig) {
        return feedbackSurveyConfig;
    }

    @ActivityScope
    @Provides
    public FeedbackSurveyTracking providesFeedbackSurveyTracking(FeedbackSurveyTrackingImpl tracking) {
        return tracking;
    }
}
