/*
 * Factory behind the survey tracking binding. Each get() resolves the implementation provider
 * afresh and routes it through the module's method, which returns it unchanged.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
    private final TopVehicleDetailModule module;

    /**
     * Resolved only when get() runs, not at construction, so the implementation is not built until
     * the binding is first requested.
     */
    private final Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider;

    public TopVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory(TopVehicleDetailModule module,
            Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
        this.module = module;
        this.surveyTrackingProvider = surveyTrackingProvider;
    }

    @Override
    public FeedbackSurveyTracking get() {
        return providesFeedbackSurveyTracking(module, surveyTrackingProvider.get());
    }

    public static TopVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory create(TopVehicleDetailModule module,
            Provider<FeedbackSurveyTrackingImpl> surveyTrackingProvider) {
        return new TopVehicleDetailModule_ProvidesFeedbackSurveyTrackingFactory(module, surveyTrackingProvider);
    }

    public static FeedbackSurveyTracking providesFeedbackSurveyTracking(TopVehicleDetailModule instance,
            FeedbackSurveyTrackingImpl tracking) {
        // Rejects a null result with a NullPointerException and this message instead of letting
        // null reach consumers of the tracking interface.
        return Preconditions.checkNotNull(instance.providesFeedbackSurveyTracking(tracking), "Cannot return null from a non-@Nullable @Provides method");
    }
}
