/*
 * Adapts MyListingGalleryModule.providesViewModel to a Factory. get() pulls the listing service
 * from its provider and passes it to the module, and the static helper turns a null result into an
 * exception.
 */
package ch.welnezo.welnezo.mylistings.gallery;

import ch.welnezo.welnezo.mylistings.gallery.viewmodels.IMyListingGalleryViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingGalleryModule_ProvidesViewModelFactory
    implements Factory<IMyListingGalleryViewModel> {
  private final MyListingGalleryModule module;

  private final Provider<IMyListingService> myListingServiceProvider;

  public MyListingGalleryModule_ProvidesViewModelFactory(
      MyListingGalleryModule module, Provider<IMyListingService> myListingServiceProvider) {
    this.module = module;
    this.myListingServiceProvider = myListingServiceProvider;
  }

  @Override
  public IMyListingGalleryViewModel get() {
    // Asks the service provider on every call; caching comes only from the DoubleCheck wrapper
    // that the component puts around this factory.
    return providesViewModel(module, myListingServiceProvider.get());
  }

  public static MyListingGalleryModule_ProvidesViewModelFactory create(
      MyListingGalleryModule module, Provider<IMyListingService> myListingServiceProvider) {
    return new MyListingGalleryModule_ProvidesViewModelFactory(module, myListingServiceProvider);
  }

  public static IMyListingGalleryViewModel providesViewModel(
      MyListingGalleryModule instance, IMyListingService myListingService) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.providesViewModel(myListingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
