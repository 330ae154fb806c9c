/*
 * Adapts MyListingListModule.providesOptionTransformer to a Factory. get() resolves the user and
 * localization services from their providers on every call and forwards them to the module. create
 * is how the component obtains an instance, which it then wraps in DoubleCheck; the static method
 * also serves direct calls.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingListModule_ProvidesOptionTransformerFactory implements Factory<MyListingSheetEditingOptionTransformer> {
  private final MyListingListModule module;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public MyListingListModule_ProvidesOptionTransformerFactory(MyListingListModule module,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public MyListingSheetEditingOptionTransformer get() {
    // No caching here: each get() asks both providers and the module anew, so having a single
    // instance depends on the caller wrapping this factory.
    return providesOptionTransformer(module, userServiceProvider.get(), localizationServiceProvider.get());
  }

  public static MyListingListModule_ProvidesOptionTransformerFactory create(MyListingListModule module,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new MyListingListModule_ProvidesOptionTransformerFactory(module, userServiceProvider, localizationServiceProvider);
  }

  public static MyListingSheetEditingOptionTransformer providesOptionTransformer(MyListingListModule instance,
      IUserService userService, ILocalizationService localizationService) {
    // A null from the module becomes a NullPointerException carrying the non-Nullable message
    // instead of passing on silently.
    return Preconditions.checkNotNull(instance.providesOptionTransformer(userService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
