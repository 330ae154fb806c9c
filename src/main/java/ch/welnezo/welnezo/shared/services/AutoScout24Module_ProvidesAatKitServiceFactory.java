/*
 * Provider of AatKitService that defers to the module's providesAatKitService. The constructor
 * only stores the module and seven providers, so the graph can be wired before any dependency
 * exists. On each get() the providers are resolved in the order of the module method's parameters,
 * and a new service is built from the results. The static helper is the single path to the module
 * call, and it always applies the null check. create() mirrors the constructor for wiring code.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesAatKitServiceFactory implements Factory<AatKitService> {
  private final AutoScout24Module module;

  private final Provider<Application> applicationProvider;

  private final Provider<Domain> domainProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<NativeAdTransformer> nativeAdTransformerProvider;

  private final Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider;

  // Providers are stored, not resolved; nothing is looked up until get() runs.
  public AutoScout24Module_ProvidesAatKitServiceFactory(AutoScout24Module module, Provider<Application> applicationProvider, Provider<Domain> domainProvider, Provider<MasterDataUsecase> masterDataUsecaseProvider, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<KruxService> kruxServiceProvider, Provider<NativeAdTransformer> nativeAdTransformerProvider, Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.domainProvider = domainProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.nativeAdTransformerProvider = nativeAdTransformerProvider;
    this.gdprConsentManagerServiceProvider = gdprConsentManagerServiceProvider;
  }

  @Override
  public AatKitService get() {
    // Unscoped dependencies may yield new objects on every call here, because each provider is
    // asked again each time.
    return providesAatKitService(module, applicationProvider.get(), domainProvider.get(), masterDataUsecaseProvider.get(), localizationUseCaseProvider.get(), kruxServiceProvider.get(), nativeAdTransformerProvider.get(), gdprConsentManagerServiceProvider.get());
  }

  // Arguments must follow the constructor's order. Every provider has a distinct type, so a
  // swapped pair fails to compile rather than miswiring.
  public static AutoScout24Module_ProvidesAatKitServiceFactory create(AutoScout24Module module, Provider<Application> applicationProvider, Provider<Domain> domainProvider, Provider<MasterDataUsecase> masterDataUsecaseProvider, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<KruxService> kruxServiceProvider, Provider<NativeAdTransformer> nativeAdTransformerProvider, Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    return new AutoScout24Module_ProvidesAatKitServiceFactory(module, applicationProvider, domainProvider, masterDataUsecaseProvider, localizationUseCaseProvider, kruxServiceProvider, nativeAdTransformerProvider, gdprConsentManagerServiceProvider);
  }

  // Callers that already hold resolved values enter here; get() ends here too, so the null check
  // covers both paths.
  public static AatKitService providesAatKitService(AutoScout24Module instance, Application application, Domain domain, MasterDataUsecase masterDataUsecase, LocalizationUseCase localizationUseCase, KruxService kruxService, NativeAdTransformer nativeAdTransformer, GdprConsentManagerService gdprConsentManagerService) {
    return Preconditions.checkNotNull(instance.providesAatKitService(application, domain, masterDataUsecase, localizationUseCase, kruxService, nativeAdTransformer, gdprConsentManagerService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
