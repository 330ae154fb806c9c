/*
 * Supplies the my-listings view model on demand by delegating to MyListingListModule. The factory
 * is built through create or the constructor with the module and one Provider per dependency. Each
 * call to get asks every provider for a value at that moment, in a fixed order, and passes the
 * values with the module to the static providesViewModel. That method calls the module's
 * providesViewModel and rejects a null result, so a module returning null makes get fail rather
 * than hand null to the caller. Nothing is cached here, so whether repeated get calls share a view
 * model depends on the module and providers.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingListModule_ProvidesViewModelFactory implements Factory<IMyListingViewModel> {
  /**
   * Module whose providesViewModel method builds the view model; it is kept so that every get call
   * can use it.
   */
  private final MyListingListModule module;

  /**
   * Each provider is resolved only when get runs, not when the factory is built, so dependencies
   * are looked up again for every request.
   */
  private final Provider<IMyListingService> myListingServiceProvider;

  private final Provider<IMyListingListTrackingService> trackingServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<MyListingSheetEditingOptionTransformer> editingOptionTransformerProvider;

  private final Provider<PrivateProductUseCase> privateProductProvider;

  public MyListingListModule_ProvidesViewModelFactory(
      MyListingListModule module,
      Provider<IMyListingService> myListingServiceProvider,
      Provider<IMyListingListTrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<MyListingSheetEditingOptionTransformer> editingOptionTransformerProvider,
      Provider<PrivateProductUseCase> privateProductProvider) {
    this.module = module;
    this.myListingServiceProvider = myListingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.editingOptionTransformerProvider = editingOptionTransformerProvider;
    this.privateProductProvider = privateProductProvider;
  }

  /**
   * Calls get on all eight providers in argument order before building, so a provider that throws
   * stops the build before the module is reached.
   */
  @Override
  public IMyListingViewModel get() {
    return providesViewModel(
        module,
        myListingServiceProvider.get(),
        trackingServiceProvider.get(),
        masterDataServiceProvider.get(),
        userServiceProvider.get(),
        applicationServiceProvider.get(),
        localizationServiceProvider.get(),
        editingOptionTransformerProvider.get(),
        privateProductProvider.get());
  }

  /**
   * Only forwards to the constructor; the argument order must match both the constructor and the
   * providesViewModel parameter lists.
   */
  public static MyListingListModule_ProvidesViewModelFactory create(
      MyListingListModule module,
      Provider<IMyListingService> myListingServiceProvider,
      Provider<IMyListingListTrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<MyListingSheetEditingOptionTransformer> editingOptionTransformerProvider,
      Provider<PrivateProductUseCase> privateProductProvider) {
    return new MyListingListModule_ProvidesViewModelFactory(
        module,
        myListingServiceProvider,
        trackingServiceProvider,
        masterDataServiceProvider,
        userServiceProvider,
        applicationServiceProvider,
        localizationServiceProvider,
        editingOptionTransformerProvider,
        privateProductProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand;
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null.
   */
  public static IMyListingViewModel providesViewModel(
      MyListingListModule instance,
      IMyListingService myListingService,
      IMyListingListTrackingService trackingService,
      IMasterDataService masterDataService,
      IUserService userService,
      IApplicationService applicationService,
      ILocalizationService localizationService,
      MyListingSheetEditingOptionTransformer transformer,
      PrivateProductUseCase ppuc) {
    return Preconditions
        .checkNotNull(instance.providesViewModel(myListingService, trackingService, masterDataService, userService, applicationService, localizationService, transformer, ppuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
