/*
 * Dagger factory that builds an InsuranceViewModelImpl from three providers: the localization
 * service, the insurance transformer and the tracking service. create stores the providers. Each
 * get() pulls one value from each provider in that order and passes them to newInstance, which
 * calls the constructor. newInstance can also be called directly with ready-made dependencies,
 * without going through the providers.
 */
package ch.welnezo.welnezo.presentation.insurance;

import ch.welnezo.welnezo.presentation.insurance.services.IInsuranceTrackingService;
import ch.welnezo.welnezo.presentation.insurance.transformer.InsuranceTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceViewModelImpl_Factory implements Factory<InsuranceViewModelImpl> {
  /**
   * The factory holds the providers rather than their values, so dependencies are resolved on each
   * get() call, not when the factory is built.
   */
  private final Provider<ILocalizationService> mLocalizationServiceProvider;

  private final Provider<InsuranceTransformer> transformerProvider;

  private final Provider<IInsuranceTrackingService> mTrackingServiceProvider;

  public InsuranceViewModelImpl_Factory(
      Provider<ILocalizationService> mLocalizationServiceProvider,
      Provider<InsuranceTransformer> transformerProvider,
      Provider<IInsuranceTrackingService> mTrackingServiceProvider) {
    this.mLocalizationServiceProvider = mLocalizationServiceProvider;
    this.transformerProvider = transformerProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
  }

  @Override
  public InsuranceViewModelImpl get() {
    // Each call constructs a new InsuranceViewModelImpl. Whether its dependencies are shared
    // depends on what the providers return.
    return newInstance(mLocalizationServiceProvider.get(), transformerProvider.get(), mTrackingServiceProvider.get());
  }

  public static InsuranceViewModelImpl_Factory create(
      Provider<ILocalizationService> mLocalizationServiceProvider,
      Provider<InsuranceTransformer> transformerProvider,
      Provider<IInsuranceTrackingService> mTrackingServiceProvider) {
    return new InsuranceViewModelImpl_Factory(mLocalizationServiceProvider, transformerProvider, mTrackingServiceProvider);
  }

  /**
   * The argument order must match the InsuranceViewModelImpl constructor: localization service,
   * then transformer, then tracking service.
   */
  public static InsuranceViewModelImpl newInstance(
      ILocalizationService mLocalizationService, InsuranceTransformer transformer,
      IInsuranceTrackingService mTrackingService) {
    return new InsuranceViewModelImpl(mLocalizationService, transformer, mTrackingService);
  }
}
