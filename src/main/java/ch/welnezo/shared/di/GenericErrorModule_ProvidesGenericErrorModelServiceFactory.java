/*
 * Supplies GenericErrorModelService to a Dagger graph by taking a GenericErrorModelServiceImpl
 * from a provider and passing it to the module's providesGenericErrorModelService method. get is
 * the per-request entry point. create only stores the module and the provider, and the static
 * method carries out the actual call. Nothing is cached here, so each get asks the provider again.
 */
package ch.welnezo.shared.di;

import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenericErrorModule_ProvidesGenericErrorModelServiceFactory implements Factory<GenericErrorModelService> {
  private final GenericErrorModule module;

  private final Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider;

  public GenericErrorModule_ProvidesGenericErrorModelServiceFactory(GenericErrorModule module,
      Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider) {
    this.module = module;
    this.genericErrorModelServiceImplProvider = genericErrorModelServiceImplProvider;
  }

  @Override
  public GenericErrorModelService get() {
    return providesGenericErrorModelService(module, genericErrorModelServiceImplProvider.get());
  }

  public static GenericErrorModule_ProvidesGenericErrorModelServiceFactory create(
      GenericErrorModule module,
      Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider) {
    return new GenericErrorModule_ProvidesGenericErrorModelServiceFactory(module, genericErrorModelServiceImplProvider);
  }

  public static GenericErrorModelService providesGenericErrorModelService(GenericErrorModule instance,
      GenericErrorModelServiceImpl genericErrorModelServiceImpl) {
    // A null result from the module method is turned into a NullPointerException with this message
    // at once, instead of being handed to whatever requested the service.
    return Preconditions.checkNotNull(instance.providesGenericErrorModelService(genericErrorModelServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
