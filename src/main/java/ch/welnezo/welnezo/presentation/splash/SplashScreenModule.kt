/*
 * Dagger module that binds FeedbackSurveyConfigImpl as the activity-scoped FeedbackSurveyConfig
 * injected into SplashScreenActivity.
 */
package ch.welnezo.welnezo.presentation.splash

import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.shared.services.FeedbackSurveyConfig
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl

import dagger.Binds
import dagger.Module

@Module
interface SplashScreenModule {

    @Binds
    @ActivityScope
    fun bindsFeedbackSurveyConfig(configImpl: FeedbackSurveyConfigImpl): FeedbackSurveyConfig

}
