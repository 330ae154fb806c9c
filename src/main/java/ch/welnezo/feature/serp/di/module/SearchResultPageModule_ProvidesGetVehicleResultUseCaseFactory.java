/*
 * Supplies GetVehicleResultUseCase from SearchResultPageModule, using an implementation obtained
 * from a provider. get() resolves the implementation, hands it to the module's provides method and
 * returns the result only if it is non-null. Otherwise a NullPointerException is thrown with the
 * message below.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory implements Factory<GetVehicleResultUseCase> {
  private final SearchResultPageModule module;

  private final Provider<GetVehicleResultUseCaseImpl> useCaseImplProvider;

  /**
   * Stores the module and the provider without calling them; resolving happens in get().
   */
  public SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory(
      SearchResultPageModule module,
      Provider<GetVehicleResultUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public GetVehicleResultUseCase get() {
    return providesGetVehicleResultUseCase(module, useCaseImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory create(
      SearchResultPageModule module,
      Provider<GetVehicleResultUseCaseImpl> useCaseImplProvider) {
    return new SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory(module, useCaseImplProvider);
  }

  /**
   * Shares the module call and null check with get(), for callers that already hold an
   * implementation.
   */
  public static GetVehicleResultUseCase providesGetVehicleResultUseCase(
      SearchResultPageModule instance, GetVehicleResultUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNull(instance.providesGetVehicleResultUseCase(useCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
