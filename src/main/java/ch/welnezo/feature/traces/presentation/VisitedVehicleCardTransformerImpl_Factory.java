/*
 * Produces VisitedVehicleCardTransformerImpl objects. Each get() takes a LocalizationUseCase from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package ch.welnezo.feature.traces.presentation;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitedVehicleCardTransformerImpl_Factory implements Factory<VisitedVehicleCardTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VisitedVehicleCardTransformerImpl_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VisitedVehicleCardTransformerImpl get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  /**
   * create wraps a provider in a factory, while newInstance takes a ready LocalizationUseCase and
   * needs no provider. Neither method checks its argument for null.
   */
  public static VisitedVehicleCardTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VisitedVehicleCardTransformerImpl_Factory(localizationUseCaseProvider);
  }

  public static VisitedVehicleCardTransformerImpl newInstance(
      LocalizationUseCase localizationUseCase) {
    return new VisitedVehicleCardTransformerImpl(localizationUseCase);
  }
}
