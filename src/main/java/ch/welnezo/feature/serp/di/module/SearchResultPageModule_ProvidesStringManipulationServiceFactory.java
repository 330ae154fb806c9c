/*
 * Gives Dagger a StringManipulationService by fetching a StringManipulationServiceImpl from
 * serviceImplProvider and passing it to the module's providesStringManipulationService. The module
 * instance is fixed at construction and reused for every call, and no result is kept between
 * calls.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.StringManipulationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesStringManipulationServiceFactory implements Factory<StringManipulationService> {
  private final SearchResultPageModule module;

  private final Provider<StringManipulationServiceImpl> serviceImplProvider;

  public SearchResultPageModule_ProvidesStringManipulationServiceFactory(
      SearchResultPageModule module,
      Provider<StringManipulationServiceImpl> serviceImplProvider) {
    this.module = module;
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public StringManipulationService get() {
    // On each call, the implementation is requested from its provider before the module method
    // receives it.
    return providesStringManipulationService(module, serviceImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesStringManipulationServiceFactory create(
      SearchResultPageModule module, Provider<StringManipulationServiceImpl> serviceImplProvider) {
    return new SearchResultPageModule_ProvidesStringManipulationServiceFactory(module, serviceImplProvider);
  }

  public static StringManipulationService providesStringManipulationService(
      SearchResultPageModule instance, StringManipulationServiceImpl serviceImpl) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesStringManipulationService(serviceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
