/*
 * Supplies a GoToWebTrackingService by resolving the Application, the IGtmService and the
 * BranchService. It then passes them to EditListingModule.providesGoToWebTrackingService. All
 * three Providers are stored at construction and asked only inside get(), which rebuilds the
 * service on every call.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import android.app.Application;

import ch.welnezo.welnezo.presentation.insertion.gotoweb.services.GoToWebTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesGoToWebTrackingServiceFactory implements Factory<GoToWebTrackingService> {
  private final EditListingModule module;

  /**
   * The Application comes from a Provider like the other inputs, so this factory holds no Android
   * context of its own.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  public EditListingModule_ProvidesGoToWebTrackingServiceFactory(EditListingModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
  }

  @Override
  public GoToWebTrackingService get() {
    // The Providers are asked in argument order: application, GTM, then Branch. If one throws, the
    // rest are skipped, and a null service triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesGoToWebTrackingService(applicationProvider.get(), gtmServiceProvider.get(), branchServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditListingModule_ProvidesGoToWebTrackingServiceFactory create(
      EditListingModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider, Provider<BranchService> branchServiceProvider) {
    return new EditListingModule_ProvidesGoToWebTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, branchServiceProvider);
  }

  /**
   * Makes the same null-checked module call with app, igs and bs supplied directly.
   */
  public static GoToWebTrackingService providesGoToWebTrackingService(EditListingModule instance,
      Application app, IGtmService igs, BranchService bs) {
    return Preconditions.checkNotNull(instance.providesGoToWebTrackingService(app, igs, bs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
