/*
 * Singleton Dagger component built from AppModule that exposes the Application and the application
 * service.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Application application();

    IApplicationService applicationService();

}
