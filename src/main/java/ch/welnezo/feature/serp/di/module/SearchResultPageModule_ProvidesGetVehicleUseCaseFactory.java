/*
 * Supplies the GetVehicleUseCase binding as a Dagger Factory. get() takes a GetVehicleUseCaseImpl
 * from the injected provider and hands it to the module's providesGetVehicleUseCase method, which
 * decides what is returned under the interface type. This class keeps no result, so each get()
 * call asks the provider again and calls the module method again.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesGetVehicleUseCaseFactory implements Factory<GetVehicleUseCase> {
  private final SearchResultPageModule module;

  private final Provider<GetVehicleUseCaseImpl> useCaseImplProvider;

  public SearchResultPageModule_ProvidesGetVehicleUseCaseFactory(SearchResultPageModule module,
      Provider<GetVehicleUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public GetVehicleUseCase get() {
    return providesGetVehicleUseCase(module, useCaseImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesGetVehicleUseCaseFactory create(
      SearchResultPageModule module, Provider<GetVehicleUseCaseImpl> useCaseImplProvider) {
    return new SearchResultPageModule_ProvidesGetVehicleUseCaseFactory(module, useCaseImplProvider);
  }

  public static GetVehicleUseCase providesGetVehicleUseCase(SearchResultPageModule instance,
      GetVehicleUseCaseImpl useCaseImpl) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesGetVehicleUseCase(useCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
