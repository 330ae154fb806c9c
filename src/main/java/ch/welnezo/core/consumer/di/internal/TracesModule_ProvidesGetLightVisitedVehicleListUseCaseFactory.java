/*
 * Supplies GetLightVisitedVehicleListUseCase by handing the GetLightVisitedVehicleListUseCaseImpl
 * from implProvider to TracesModule.providesGetLightVisitedVehicleListUseCase. That method returns
 * the interface type. The result is guaranteed non-null, otherwise the call throws.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory implements Factory<GetLightVisitedVehicleListUseCase> {
  private final TracesModule module;

  private final Provider<GetLightVisitedVehicleListUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory(TracesModule module,
      Provider<GetLightVisitedVehicleListUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetLightVisitedVehicleListUseCase get() {
    // Each call resolves the Impl again through implProvider before the module method runs.
    return providesGetLightVisitedVehicleListUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory create(
      TracesModule module, Provider<GetLightVisitedVehicleListUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory(module, implProvider);
  }

  public static GetLightVisitedVehicleListUseCase providesGetLightVisitedVehicleListUseCase(
      TracesModule instance, GetLightVisitedVehicleListUseCaseImpl impl) {
    // A null return is rejected by Preconditions.checkNotNull with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.providesGetLightVisitedVehicleListUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
