/*
 * Builds LeasingRequestViewModelImpl for Dagger from four dependencies: a leasing repository, a
 * request transformer, a validator and a user service. The component passes one provider per
 * dependency into create(). Each get() then resolves all four providers and forwards the results,
 * in constructor order, to newInstance(). No view model is retained, so every get() yields a new
 * one.
 */
package ch.welnezo.feature.leasing.ui.request;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.feature.leasing.data.LeasingRepository;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeasingRequestViewModelImpl_Factory implements Factory<LeasingRequestViewModelImpl> {
  private final Provider<LeasingRepository> leasingRepositoryProvider;

  private final Provider<LeasingRequestTransformer> transformerProvider;

  private final Provider<LeasingRequestValidator> validatorProvider;

  private final Provider<IUserService> userServiceProvider;

  public LeasingRequestViewModelImpl_Factory(
      Provider<LeasingRepository> leasingRepositoryProvider,
      Provider<LeasingRequestTransformer> transformerProvider,
      Provider<LeasingRequestValidator> validatorProvider,
      Provider<IUserService> userServiceProvider) {
    this.leasingRepositoryProvider = leasingRepositoryProvider;
    this.transformerProvider = transformerProvider;
    this.validatorProvider = validatorProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LeasingRequestViewModelImpl get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are not called and no view model is built.
    return newInstance(leasingRepositoryProvider.get(), transformerProvider.get(), validatorProvider.get(), userServiceProvider.get());
  }

  public static LeasingRequestViewModelImpl_Factory create(
      Provider<LeasingRepository> leasingRepositoryProvider,
      Provider<LeasingRequestTransformer> transformerProvider,
      Provider<LeasingRequestValidator> validatorProvider,
      Provider<IUserService> userServiceProvider) {
    return new LeasingRequestViewModelImpl_Factory(leasingRepositoryProvider, transformerProvider, validatorProvider, userServiceProvider);
  }

  /**
   * The parameter order here must match the LeasingRequestViewModelImpl constructor, and get() and
   * create() follow the same order. Adding or reordering a dependency therefore means updating all
   * three places together.
   */
  public static LeasingRequestViewModelImpl newInstance(LeasingRepository leasingRepository,
      LeasingRequestTransformer transformer, LeasingRequestValidator validator,
      IUserService userService) {
    return new LeasingRequestViewModelImpl(leasingRepository, transformer, validator, userService);
  }
}
