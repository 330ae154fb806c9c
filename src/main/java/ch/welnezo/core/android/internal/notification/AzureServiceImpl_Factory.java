/*
 * Builds AzureServiceImpl objects from an AzureConfig and a NotificationHub, each pulled from its
 * own Provider only when get() runs, so every call yields a new service instance.
 */
package ch.welnezo.core.android.internal.notification;

import ch.welnezo.core.android.notification.entities.AzureConfig;

import com.microsoft.windowsazure.messaging.NotificationHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AzureServiceImpl_Factory implements Factory<AzureServiceImpl> {
  private final Provider<AzureConfig> azureConfigProvider;

  private final Provider<NotificationHub> notificationHubProvider;

  public AzureServiceImpl_Factory(Provider<AzureConfig> azureConfigProvider,
      Provider<NotificationHub> notificationHubProvider) {
    this.azureConfigProvider = azureConfigProvider;
    this.notificationHubProvider = notificationHubProvider;
  }

  @Override
  public AzureServiceImpl get() {
    // The providers are asked in argument order, config first and hub second; neither result is
    // cached here, so how those providers are scoped alone decides whether config and hub are
    // shared.
    return newInstance(azureConfigProvider.get(), notificationHubProvider.get());
  }

  public static AzureServiceImpl_Factory create(Provider<AzureConfig> azureConfigProvider,
      Provider<NotificationHub> notificationHubProvider) {
    return new AzureServiceImpl_Factory(azureConfigProvider, notificationHubProvider);
  }

  public static AzureServiceImpl newInstance(AzureConfig azureConfig,
      NotificationHub notificationHub) {
    return new AzureServiceImpl(azureConfig, notificationHub);
  }
}
