/*
 * Dagger module that provides the Application passed to its constructor and builds one
 * ApplicationService from it. @Singleton makes the component keep a single instance of each.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The application and its IApplicationService.
 */
@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public Application providesApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public IApplicationService providesAppConfigurationService() {
        return new ApplicationService(mApplication);
    }
}
