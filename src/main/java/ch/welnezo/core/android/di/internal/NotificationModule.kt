/*
 * Dagger module that maps each notification interface to its implementation with @Binds, so no
 * factory code is written by hand. The Firebase and Azure services, both data sources and the
 * repository carry @CoreAndroidScope, so each component of that scope holds one shared instance of
 * each. The three use cases are unscoped and are created anew wherever they are injected. Each
 * implementation must itself be constructible by Dagger, for example through an @Inject
 * constructor.
 */
package ch.welnezo.core.android.di.internal

import ch.welnezo.core.android.di.CoreAndroidScope
import ch.welnezo.core.android.internal.notification.AzureService
import ch.welnezo.core.android.internal.notification.AzureServiceImpl
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageServiceImpl
import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.internal.notification.data.NotificationRepositoryImpl
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSource
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSourceImpl
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSource
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSourceImpl
import ch.welnezo.core.android.internal.notification.usecase.ActiveDeviceUseCaseImpl
import ch.welnezo.core.android.internal.notification.usecase.NotificationUseCaseImpl
import ch.welnezo.core.android.internal.notification.usecase.SetupNotificationUseCaseImpl
import ch.welnezo.core.android.notification.ActiveDeviceUseCase
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.android.notification.SetupNotificationUseCase
import dagger.Binds
import dagger.Module

@Module
internal interface NotificationModule {

    @Binds
    @CoreAndroidScope
    fun bindFirebaseService(impl: FirebaseCloudMessageServiceImpl): FirebaseCloudMessageService

    @Binds
    @CoreAndroidScope
    fun bindAzureService(impl: AzureServiceImpl): AzureService

    @Binds
    @CoreAndroidScope
    fun bindLocalDataSource(impl: NotificationLocalDataSourceImpl): NotificationLocalDataSource

    @Binds
    @CoreAndroidScope
    fun bindRemoteDataSource(impl: NotificationRemoteDataSourceImpl): NotificationRemoteDataSource

    /**
     * No scope annotation here, so every injection point gets its own use case object; state kept
     * in it is not shared across callers.
     */
    @Binds
    fun bindNotificationUseCase(impl: NotificationUseCaseImpl): NotificationUseCase

    @Binds
    fun bindSetupNotificationUseCase(impl: SetupNotificationUseCaseImpl): SetupNotificationUseCase

    @Binds
    fun bindActiveDeviceUseCase(impl: ActiveDeviceUseCaseImpl): ActiveDeviceUseCase

    @Binds
    @CoreAndroidScope
    fun bindRepository(impl: NotificationRepositoryImpl): NotificationRepository
}
