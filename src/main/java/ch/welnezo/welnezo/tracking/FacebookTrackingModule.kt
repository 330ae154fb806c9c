/*
 * Dagger module that wires up Facebook event logging for the app. It builds a logger from the
 * Application and passes it, together with the master data use case, to the Facebook service. Both
 * are application-scoped, so they are shared within that scope.
 */
package ch.welnezo.welnezo.tracking

import android.app.Application

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.common.FacebookServiceImpl
import ch.welnezo.welnezo.shared.services.ApplicationScope
import ch.welnezo.core.masterdata.MasterDataUsecase

import com.facebook.appevents.AppEventsLogger

import dagger.Module
import dagger.Provides

@Module
open class FacebookTrackingModule {

    @ApplicationScope
    @Provides
    fun provideAppEventsLogger(application: Application): AppEventsLogger {
        return AppEventsLogger.newLogger(application)
    }

    @ApplicationScope
    @Provides
    open fun provideFacebookService(
            masterDataUseCase: MasterDataUsecase,
            appEventsLogger: AppEventsLogger): FacebookService {
        return FacebookServiceImpl(masterDataUseCase, appEventsLogger)
    }
}
