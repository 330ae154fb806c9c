/*
 * Supplies FacebookService, which needs both the master-data use case and the AppEventsLogger.
 * get() resolves them from their providers in that order and hands both to the module's
 * provideFacebookService.
 */
package ch.welnezo.welnezo.tracking;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.common.FacebookService;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookTrackingModule_ProvideFacebookServiceFactory implements Factory<FacebookService> {
  private final FacebookTrackingModule module;

  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  public FacebookTrackingModule_ProvideFacebookServiceFactory(FacebookTrackingModule module, Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.module = module;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public FacebookService get() {
    // Nothing is cached here: each get() resolves both dependencies again and asks the module for
    // a new service, unless the providers passed in keep instances themselves.
    return provideFacebookService(module, masterDataUseCaseProvider.get(), appEventsLoggerProvider.get());
  }

  public static FacebookTrackingModule_ProvideFacebookServiceFactory create(FacebookTrackingModule module, Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<AppEventsLogger> appEventsLoggerProvider) {
    return new FacebookTrackingModule_ProvideFacebookServiceFactory(module, masterDataUseCaseProvider, appEventsLoggerProvider);
  }

  public static FacebookService provideFacebookService(FacebookTrackingModule instance, MasterDataUsecase masterDataUseCase, AppEventsLogger appEventsLogger) {
    // A null from the module becomes a NullPointerException with the message shown, instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(instance.provideFacebookService(masterDataUseCase, appEventsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
