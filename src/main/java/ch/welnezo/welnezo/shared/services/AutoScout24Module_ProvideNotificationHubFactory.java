/*
 * Dagger factory for the NotificationHub client. Each get resolves the push-notification resource
 * service and the Application from their providers and passes both to the module's
 * provideNotificationHub. create wires the factory with providers, while
 * proxyProvideNotificationHub takes arguments that are already resolved. A null hub causes a
 * NullPointerException with the given message.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationResourceService;

import com.microsoft.windowsazure.messaging.NotificationHub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvideNotificationHubFactory
    implements Factory<NotificationHub> {
  private final AutoScout24Module module;

  private final Provider<IPushNotificationResourceService> pushNotificationResourceServiceProvider;

  private final Provider<Application> contextProvider;

  public AutoScout24Module_ProvideNotificationHubFactory(AutoScout24Module module,
      Provider<IPushNotificationResourceService> pushNotificationResourceServiceProvider,
      Provider<Application> contextProvider) {
    this.module = module;
    this.pushNotificationResourceServiceProvider = pushNotificationResourceServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHub get() {
    // The two providers are resolved in argument order, the resource service first and then the
    // Application.
    return proxyProvideNotificationHub(module, pushNotificationResourceServiceProvider.get(), contextProvider.get());
  }

  public static AutoScout24Module_ProvideNotificationHubFactory create(
      AutoScout24Module module,
      Provider<IPushNotificationResourceService> pushNotificationResourceServiceProvider,
      Provider<Application> contextProvider) {
    return new AutoScout24Module_ProvideNotificationHubFactory(module, pushNotificationResourceServiceProvider, contextProvider);
  }

  public static NotificationHub proxyProvideNotificationHub(AutoScout24Module instance,
      IPushNotificationResourceService pushNotificationResourceService, Application context) {
    return Preconditions.checkNotNull(instance.provideNotificationHub(pushNotificationResourceService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
