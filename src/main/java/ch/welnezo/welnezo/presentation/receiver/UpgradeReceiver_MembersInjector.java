/*
 * Sets the appRatingService field of an UpgradeReceiver from a Dagger provider. injectMembers
 * resolves the provider on each call and passes the value to the static injectAppRatingService,
 * which writes the field directly. create only wraps the provider.
 */
package ch.welnezo.welnezo.presentation.receiver;

import ch.welnezo.shared.services.AppRatingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeReceiver_MembersInjector implements MembersInjector<UpgradeReceiver> {
  private final Provider<AppRatingService> appRatingServiceProvider;

  public UpgradeReceiver_MembersInjector(Provider<AppRatingService> appRatingServiceProvider) {
    this.appRatingServiceProvider = appRatingServiceProvider;
  }

  public static MembersInjector<UpgradeReceiver> create(
      Provider<AppRatingService> appRatingServiceProvider) {
    return new UpgradeReceiver_MembersInjector(appRatingServiceProvider);
  }

  @Override
  public void injectMembers(UpgradeReceiver instance) {
    // The receiver's field stays unset until this runs, so it has to be called before the receiver
    // uses the service.
    injectAppRatingService(instance, appRatingServiceProvider.get());
  }

  public static void injectAppRatingService(UpgradeReceiver instance,
      AppRatingService appRatingService) {
    instance.appRatingService = appRatingService;
  }
}
