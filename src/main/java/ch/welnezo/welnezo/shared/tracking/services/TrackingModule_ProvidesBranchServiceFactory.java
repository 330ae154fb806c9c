/*
 * Supplies BranchService to the injection graph from TrackingModule.providesBranchService. get()
 * reads the Application and the IUserService from their providers and passes them through the
 * static providesBranchService, which throws NullPointerException if the module returns null.
 * create is a static shortcut to the constructor.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesBranchServiceFactory implements Factory<BranchService> {
  private final TrackingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IUserService> userServiceProvider;

  public TrackingModule_ProvidesBranchServiceFactory(
      TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BranchService get() {
    // Provider values are fetched at get() time rather than in the constructor, so each get()
    // resolves its dependencies anew; this class caches nothing itself.
    return providesBranchService(module, applicationProvider.get(), userServiceProvider.get());
  }

  public static TrackingModule_ProvidesBranchServiceFactory create(TrackingModule module,
      Provider<Application> applicationProvider, Provider<IUserService> userServiceProvider) {
    return new TrackingModule_ProvidesBranchServiceFactory(module, applicationProvider, userServiceProvider);
  }

  public static BranchService providesBranchService(TrackingModule instance, Application app,
      IUserService userService) {
    return Preconditions.checkNotNull(instance.providesBranchService(app, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
