/*
 * Builds VehicleReportFraudUseCase objects for Dagger: create wraps an IUserService provider in a
 * factory, and get() asks that provider for a service and passes it to newInstance, which runs the
 * constructor.
 */
package ch.welnezo.core.consumer.vehicle;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleReportFraudUseCase_Factory implements Factory<VehicleReportFraudUseCase> {
  private final Provider<IUserService> userServiceProvider;

  public VehicleReportFraudUseCase_Factory(Provider<IUserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public VehicleReportFraudUseCase get() {
    // Each call constructs a new use case, and this factory keeps no instance between calls.
    return newInstance(userServiceProvider.get());
  }

  public static VehicleReportFraudUseCase_Factory create(Provider<IUserService> userServiceProvider) {
    return new VehicleReportFraudUseCase_Factory(userServiceProvider);
  }

  public static VehicleReportFraudUseCase newInstance(IUserService userService) {
    return new VehicleReportFraudUseCase(userService);
  }
}
