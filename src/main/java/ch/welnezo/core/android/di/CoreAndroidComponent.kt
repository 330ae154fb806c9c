/*
 * Dagger component that exposes the notification use cases and takes CoreComponent as a
 * dependency. Its builder needs that CoreComponent plus three runtime instances (Application,
 * NotificationHub and AzureConfig), which NotificationModule's bindings can inject. Dagger's build
 * fails if any of them is left unset.
 */
package ch.welnezo.core.android.di

import android.app.Application
import ch.welnezo.core.android.di.internal.NotificationModule
import ch.welnezo.core.android.notification.ActiveDeviceUseCase
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.android.notification.SetupNotificationUseCase
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.di.CoreComponent
import com.microsoft.windowsazure.messaging.NotificationHub
import dagger.BindsInstance
import dagger.Component

@CoreAndroidScope
@Component(modules = [NotificationModule::class], dependencies = [CoreComponent::class])
interface CoreAndroidComponent : CoreComponent {

    fun application(): Application

    fun notificationUsecase(): NotificationUseCase

    fun activeDeviceUseCase(): ActiveDeviceUseCase

    fun setupNotificationUseCase(): SetupNotificationUseCase

    @Component.Builder
    interface Builder {
        /**
         * This is a component dependency rather than a bound instance; its provision methods
         * become available to this component's bindings.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun notificationHub(notificationHub: NotificationHub): Builder

        @BindsInstance
        fun azureConfig(azureConfig: AzureConfig): Builder

        fun build(): CoreAndroidComponent
    }
}
