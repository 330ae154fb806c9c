/*
 * Supplies a ConfirmationTracking to Dagger: get obtains an IGtmService from its provider and
 * passes it with the held module to the static method, which calls the module's provider method
 * and throws NullPointerException if it returns null.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideConfirmationTrackingFactory implements Factory<ConfirmationTracking> {
  private final InsertionModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  public InsertionModule_ProvideConfirmationTrackingFactory(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public ConfirmationTracking get() {
    // The GTM service is fetched on every call, and the module method runs each time; nothing is
    // cached in this factory.
    return provideConfirmationTracking(module, gtmServiceProvider.get());
  }

  public static InsertionModule_ProvideConfirmationTrackingFactory create(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    return new InsertionModule_ProvideConfirmationTrackingFactory(module, gtmServiceProvider);
  }

  public static ConfirmationTracking provideConfirmationTracking(InsertionModule instance,
      IGtmService gtmService) {
    return Preconditions.checkNotNull(instance.provideConfirmationTracking(gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
