/*
 * Fills LeasingActivity's tracking field. injectMembers takes one LeasingTracking from the
 * provider and assigns it through injectTracking, so the field stays unset until injection runs.
 */
package ch.welnezo.feature.leasing.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeasingActivity_MembersInjector implements MembersInjector<LeasingActivity> {
  private final Provider<LeasingTracking> trackingProvider;

  public LeasingActivity_MembersInjector(Provider<LeasingTracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<LeasingActivity> create(
      Provider<LeasingTracking> trackingProvider) {
    return new LeasingActivity_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(LeasingActivity instance) {
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectTracking(LeasingActivity instance, LeasingTracking tracking) {
    // This is a direct field write with no setter, so tracking must not be private and must be
    // visible from this package.
    instance.tracking = tracking;
  }
}
