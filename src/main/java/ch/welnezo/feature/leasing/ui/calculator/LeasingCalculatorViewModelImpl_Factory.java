/*
 * Creates LeasingCalculatorViewModelImpl from a LeasingRepository, a LeasingCalculatorTransformer
 * and a LeasingTracking. Holding providers instead of instances defers each lookup until get. get
 * resolves the three in order and hands them to newInstance, which only calls the constructor.
 */
package ch.welnezo.feature.leasing.ui.calculator;

import ch.welnezo.feature.leasing.data.LeasingRepository;
import ch.welnezo.feature.leasing.ui.LeasingTracking;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeasingCalculatorViewModelImpl_Factory implements Factory<LeasingCalculatorViewModelImpl> {
  private final Provider<LeasingRepository> leasingRepositoryProvider;

  private final Provider<LeasingCalculatorTransformer> transformerProvider;

  /**
   * This is the same LeasingTracking type that LeasingActivity receives by field injection; here
   * it arrives through the constructor instead.
   */
  private final Provider<LeasingTracking> trackingProvider;

  public LeasingCalculatorViewModelImpl_Factory(
      Provider<LeasingRepository> leasingRepositoryProvider,
      Provider<LeasingCalculatorTransformer> transformerProvider,
      Provider<LeasingTracking> trackingProvider) {
    this.leasingRepositoryProvider = leasingRepositoryProvider;
    this.transformerProvider = transformerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public LeasingCalculatorViewModelImpl get() {
    // Each call builds a new LeasingCalculatorViewModelImpl. Whether its three dependencies are
    // shared or fresh depends on how their bindings are scoped.
    return newInstance(leasingRepositoryProvider.get(), transformerProvider.get(), trackingProvider.get());
  }

  public static LeasingCalculatorViewModelImpl_Factory create(
      Provider<LeasingRepository> leasingRepositoryProvider,
      Provider<LeasingCalculatorTransformer> transformerProvider,
      Provider<LeasingTracking> trackingProvider) {
    return new LeasingCalculatorViewModelImpl_Factory(leasingRepositoryProvider, transformerProvider, trackingProvider);
  }

  public static LeasingCalculatorViewModelImpl newInstance(LeasingRepository leasingRepository,
      LeasingCalculatorTransformer transformer, LeasingTracking tracking) {
    return new LeasingCalculatorViewModelImpl(leasingRepository, transformer, tracking);
  }
}
