/*
 * Supplies NativeAdTransformer objects to Dagger. create wraps a LocalizationUseCase provider, and
 * each get resolves that provider and hands the result to newInstance, which builds a fresh
 * transformer.
 */
package ch.welnezo.thirdparty.advertising.nativead;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeAdTransformer_Factory implements Factory<NativeAdTransformer> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public NativeAdTransformer_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public NativeAdTransformer get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static NativeAdTransformer_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new NativeAdTransformer_Factory(localizationUseCaseProvider);
  }

  /**
   * Because this method is static, a caller already holding a LocalizationUseCase can build a
   * transformer without a factory or provider.
   */
  public static NativeAdTransformer newInstance(LocalizationUseCase localizationUseCase) {
    return new NativeAdTransformer(localizationUseCase);
  }
}
