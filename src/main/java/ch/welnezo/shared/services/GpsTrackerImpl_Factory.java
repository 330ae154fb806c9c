/*
 * Builds GpsTrackerImpl objects for a Dagger graph. get takes an Android Context from the provider
 * on each call and passes it to the constructor through newInstance.
 */
package ch.welnezo.shared.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsTrackerImpl_Factory implements Factory<GpsTrackerImpl> {
  private final Provider<Context> contextProvider;

  public GpsTrackerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GpsTrackerImpl get() {
    // Which kind of Context arrives depends on how the provider is bound in the graph. This
    // factory passes it through as received.
    return newInstance(contextProvider.get());
  }

  public static GpsTrackerImpl_Factory create(Provider<Context> contextProvider) {
    return new GpsTrackerImpl_Factory(contextProvider);
  }

  public static GpsTrackerImpl newInstance(Context context) {
    return new GpsTrackerImpl(context);
  }
}
