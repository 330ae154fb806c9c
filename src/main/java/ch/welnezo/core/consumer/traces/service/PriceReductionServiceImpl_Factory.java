/*
 * Builds PriceReductionServiceImpl around a FilterPriceDroppedVehiclesUseCase obtained from a
 * provider. The use case is requested only inside get(), so each get() call builds a new service
 * and asks the provider again. newInstance takes a use case that is already built and skips the
 * provider.
 */
package ch.welnezo.core.consumer.traces.service;

import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceReductionServiceImpl_Factory implements Factory<PriceReductionServiceImpl> {
  /**
   * Kept as a provider rather than a use case so resolution waits until get() runs.
   */
  private final Provider<FilterPriceDroppedVehiclesUseCase> filterPriceDroppedVehiclesUseCaseProvider;

  public PriceReductionServiceImpl_Factory(
      Provider<FilterPriceDroppedVehiclesUseCase> filterPriceDroppedVehiclesUseCaseProvider) {
    this.filterPriceDroppedVehiclesUseCaseProvider = filterPriceDroppedVehiclesUseCaseProvider;
  }

  @Override
  public PriceReductionServiceImpl get() {
    return newInstance(filterPriceDroppedVehiclesUseCaseProvider.get());
  }

  public static PriceReductionServiceImpl_Factory create(
      Provider<FilterPriceDroppedVehiclesUseCase> filterPriceDroppedVehiclesUseCaseProvider) {
    return new PriceReductionServiceImpl_Factory(filterPriceDroppedVehiclesUseCaseProvider);
  }

  public static PriceReductionServiceImpl newInstance(
      FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase) {
    return new PriceReductionServiceImpl(filterPriceDroppedVehiclesUseCase);
  }
}
