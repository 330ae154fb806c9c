/*
 * Single entry point for creating the Android core component. It builds the Azure NotificationHub
 * from the config and application, then passes it with the other inputs to the generated Dagger
 * builder.
 */
package ch.welnezo.core.android.di

import android.annotation.SuppressLint
import android.app.Application
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.di.CoreComponent
import com.microsoft.windowsazure.messaging.NotificationHub

object CoreAndroidInjectHelper {

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun createCoreAndroidComponent(
        application: Application,
        coreComponent: CoreComponent,
        azureConfig: AzureConfig
    ): CoreAndroidComponent {
        // A new hub is created on every call, so each call yields a separate hub and component.
        val notificationHub = NotificationHub(
            azureConfig.hubName,
            azureConfig.connectString,
            application
        )
        return DaggerCoreAndroidComponent.builder()
            .application(application)
            .coreComponent(coreComponent)
            .azureConfig(azureConfig)
            .notificationHub(notificationHub)
            .build()
    }
}
