/*
 * Supplies an EditingTrackingService by passing the Android Application and an IGtmService to
 * EditListingModule.providesTrackingService. get() pulls both values from their providers at call
 * time and routes them through the static helper, which throws instead of returning null. Nothing
 * is cached here, so any sharing of the service depends on how this factory is wrapped.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import android.app.Application;

import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesTrackingServiceFactory implements Factory<EditingTrackingService> {
  private final EditListingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public EditListingModule_ProvidesTrackingServiceFactory(EditListingModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public EditingTrackingService get() {
    // Application goes first, then the tag manager service, matching the module method's
    // parameters.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static EditListingModule_ProvidesTrackingServiceFactory create(EditListingModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new EditListingModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static EditingTrackingService providesTrackingService(EditListingModule instance,
      Application application, IGtmService gtmService) {
    // If the module returns null, the check throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
