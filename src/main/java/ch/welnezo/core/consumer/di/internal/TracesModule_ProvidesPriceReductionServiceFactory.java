/*
 * Supplies a PriceReductionService by taking a PriceReductionServiceImpl from its provider and
 * passing it through TracesModule's provides method. Every get() repeats both calls and keeps
 * nothing. create builds the factory, and the static method runs the module call directly.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.service.PriceReductionServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesPriceReductionServiceFactory implements Factory<PriceReductionService> {
  private final TracesModule module;

  private final Provider<PriceReductionServiceImpl> serviceImplProvider;

  public TracesModule_ProvidesPriceReductionServiceFactory(TracesModule module,
      Provider<PriceReductionServiceImpl> serviceImplProvider) {
    this.module = module;
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public PriceReductionService get() {
    return providesPriceReductionService(module, serviceImplProvider.get());
  }

  public static TracesModule_ProvidesPriceReductionServiceFactory create(TracesModule module,
      Provider<PriceReductionServiceImpl> serviceImplProvider) {
    return new TracesModule_ProvidesPriceReductionServiceFactory(module, serviceImplProvider);
  }

  public static PriceReductionService providesPriceReductionService(TracesModule instance,
      PriceReductionServiceImpl serviceImpl) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of being handed on to the caller.
    return Preconditions.checkNotNull(instance.providesPriceReductionService(serviceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
