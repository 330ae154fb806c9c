/*
 * Adapts InsertionModule's redirect view model provider method to Dagger's Factory interface. It
 * keeps the module plus seven dependency providers, pulls a value from each only inside get(), and
 * hands them to the module method, which builds the view model; the static helper rejects a null
 * result. Unlike the filter and main view model factories it needs the user status and private
 * product use cases and the starting product transformer, and no insertion service.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.presentation.transformer.StartingProductTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvidesInsertionRedirectViewModelFactory implements Factory<IInsertionRedirectViewModel> {
  private final InsertionModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IInsertionTrackingService> insertionTrackingServiceProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<PrivateProductUseCase> productUseCaseProvider;

  private final Provider<StartingProductTransformer> startingProductTransformerProvider;

  /**
   * Only stores references; none of the seven providers is invoked here, so building this factory
   * creates no dependency.
   */
  public InsertionModule_ProvidesInsertionRedirectViewModelFactory(InsertionModule module, Provider<ILocalizationService> localizationServiceProvider, Provider<IInsertionTrackingService> insertionTrackingServiceProvider, Provider<IApplicationService> applicationServiceProvider, Provider<IUserService> userServiceProvider, Provider<UserStatusUseCase> userStatusUseCaseProvider, Provider<PrivateProductUseCase> productUseCaseProvider, Provider<StartingProductTransformer> startingProductTransformerProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
    this.insertionTrackingServiceProvider = insertionTrackingServiceProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.startingProductTransformerProvider = startingProductTransformerProvider;
  }

  @Override
  public IInsertionRedirectViewModel get() {
    // Each call pulls a fresh value from every provider and builds through the module, so nothing
    // is cached here; the order localization, tracking, application, user, user status use case,
    // product use case, transformer mirrors the module method's parameters.
    return providesInsertionRedirectViewModel(module, localizationServiceProvider.get(), insertionTrackingServiceProvider.get(), applicationServiceProvider.get(), userServiceProvider.get(), userStatusUseCaseProvider.get(), productUseCaseProvider.get(), startingProductTransformerProvider.get());
  }

  /**
   * Static factory method equivalent to calling the constructor with the same eight arguments.
   */
  public static InsertionModule_ProvidesInsertionRedirectViewModelFactory create(InsertionModule module, Provider<ILocalizationService> localizationServiceProvider, Provider<IInsertionTrackingService> insertionTrackingServiceProvider, Provider<IApplicationService> applicationServiceProvider, Provider<IUserService> userServiceProvider, Provider<UserStatusUseCase> userStatusUseCaseProvider, Provider<PrivateProductUseCase> productUseCaseProvider, Provider<StartingProductTransformer> startingProductTransformerProvider) {
    return new InsertionModule_ProvidesInsertionRedirectViewModelFactory(module, localizationServiceProvider, insertionTrackingServiceProvider, applicationServiceProvider, userServiceProvider, userStatusUseCaseProvider, productUseCaseProvider, startingProductTransformerProvider);
  }

  /**
   * Usable without a factory instance: given the module and already resolved dependencies, it
   * calls the module directly.
   */
  public static IInsertionRedirectViewModel providesInsertionRedirectViewModel(InsertionModule instance, ILocalizationService localizationService, IInsertionTrackingService trackingService, IApplicationService applicationService, IUserService userService, UserStatusUseCase userStatusUseCase, PrivateProductUseCase productUseCase, StartingProductTransformer transformer) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so get() either returns a view model or fails.
    return Preconditions.checkNotNull(instance.providesInsertionRedirectViewModel(localizationService, trackingService, applicationService, userService, userStatusUseCase, productUseCase, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
