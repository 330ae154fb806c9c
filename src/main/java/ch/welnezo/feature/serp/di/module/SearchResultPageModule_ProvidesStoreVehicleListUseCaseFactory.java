/*
 * Supplies StoreVehicleListUseCase through Dagger by getting a StoreVehicleListUseCaseImpl from
 * useCaseImplProvider and routing it through the module's providesStoreVehicleListUseCase. The
 * module decides which object is exposed under the interface. This factory only sequences the
 * lookup, the module call and a null check, and it repeats all three on each get().
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory implements Factory<StoreVehicleListUseCase> {
  private final SearchResultPageModule module;

  private final Provider<StoreVehicleListUseCaseImpl> useCaseImplProvider;

  public SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory(
      SearchResultPageModule module,
      Provider<StoreVehicleListUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public StoreVehicleListUseCase get() {
    return providesStoreVehicleListUseCase(module, useCaseImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory create(
      SearchResultPageModule module, Provider<StoreVehicleListUseCaseImpl> useCaseImplProvider) {
    return new SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory(module, useCaseImplProvider);
  }

  /**
   * Because this method is static, it can be called directly with any module instance and
   * implementation. A null from the module throws a NullPointerException with this message.
   */
  public static StoreVehicleListUseCase providesStoreVehicleListUseCase(
      SearchResultPageModule instance, StoreVehicleListUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNull(instance.providesStoreVehicleListUseCase(useCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
