/*
 * Binds the startup feature's interfaces to their implementations for Dagger and builds the Play
 * in-app update manager from the Application.
 */
package ch.welnezo.welnezo.startup.di

import android.app.Application
import ch.welnezo.welnezo.data.stats.AppStatsRepository
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository
import ch.welnezo.welnezo.startup.AppStartUpViewModel
import ch.welnezo.welnezo.startup.AppStartUpViewModelImpl
import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking
import ch.welnezo.welnezo.startup.tracking.AppStartUpTrackingImpl
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformerImpl
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides

@Module class AppStartUpModule {
    /**
     * None of these providers is scoped, so each injection request gets a fresh instance.
     */
    @Provides fun providesViewModel(impl: AppStartUpViewModelImpl): AppStartUpViewModel = impl
    @Provides fun providesTransformer(impl: AppStartUpTransformerImpl): AppStartUpTransformer = impl
    @Provides fun providesTracking(impl: AppStartUpTrackingImpl): AppStartUpTracking = impl

    /**
     * Application is not bound in this module, so AutoScout24Component must expose it for the
     * graph to compile.
     */
    @Provides fun providesAppUpdateManager(application: Application): AppUpdateManager = AppUpdateManagerFactory.create(application)

    /**
     * Requests for AppConfigRepository are served by AppStatsRepository.
     */
    @Provides fun providesConfigRepository(impl: AppStatsRepository): AppConfigRepository = impl
}
