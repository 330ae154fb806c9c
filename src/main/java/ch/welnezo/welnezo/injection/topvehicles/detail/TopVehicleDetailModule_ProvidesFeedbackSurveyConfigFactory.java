/*
 * Factory behind the survey config binding: get() asks the provider for the implementation and
 * passes it through the module's method. It does this work again on each call and keeps no cached
 * instance of its own.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory implements Factory<FeedbackSurveyConfig> {
    private final TopVehicleDetailModule module;

    private final Provider<FeedbackSurveyConfigImpl> configImplProvider;

    public TopVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory(TopVehicleDetailModule module,
            Provider<FeedbackSurveyConfigImpl> configImplProvider) {
        this.module = module;
        this.configImplProvider = configImplProvider;
    }

    @Override
    public FeedbackSurveyConfig get() {
        return providesFeedbackSurveyConfig(module, configImplProvider.get());
    }

    /**
     * Static creation path, equivalent to calling the constructor.
     */
    public static TopVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory create(TopVehicleDetailModule module,
            Provider<FeedbackSurveyConfigImpl> configImplProvider) {
        return new TopVehicleDetailModule_ProvidesFeedbackSurveyConfigFactory(module, configImplProvider);
    }

    public static FeedbackSurveyConfig providesFeedbackSurveyConfig(TopVehicleDetailModule instance,
            FeedbackSurveyConfigImpl config) {
        // A null from the module method fails here with a NullPointerException carrying this
        // message, since the binding is not marked nullable.
        return Preconditions.checkNotNull(instance.providesFeedbackSurveyConfig(config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
