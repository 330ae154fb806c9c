/*
 * Supplies InsuranceHubTrackingService by resolving an IGtmService and passing it to
 * InsuranceHubModule.providesInsuranceHubTrackingService. The null check on the module's result
 * means get never returns null.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory implements Factory<InsuranceHubTrackingService> {
  private final InsuranceHubModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  public InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory(InsuranceHubModule module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public InsuranceHubTrackingService get() {
    // The GTM service is fetched on each call, so whether it is reused depends on how
    // gtmServiceProvider scopes it.
    return providesInsuranceHubTrackingService(module, gtmServiceProvider.get());
  }

  public static InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory create(
      InsuranceHubModule module, Provider<IGtmService> gtmServiceProvider) {
    return new InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory(module, gtmServiceProvider);
  }

  /**
   * Static form that needs no factory instance and takes the module and the service directly.
   */
  public static InsuranceHubTrackingService providesInsuranceHubTrackingService(
      InsuranceHubModule instance, IGtmService gtmService) {
    return Preconditions.checkNotNull(instance.providesInsuranceHubTrackingService(gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
