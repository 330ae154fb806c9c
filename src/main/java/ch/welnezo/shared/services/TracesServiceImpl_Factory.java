/*
 * Builds TracesServiceImpl objects for a Dagger graph, handing a FirebaseConfig from a provider to
 * the constructor through newInstance.
 */
package ch.welnezo.shared.services;

import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracesServiceImpl_Factory implements Factory<TracesServiceImpl> {
  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public TracesServiceImpl_Factory(Provider<FirebaseConfig> firebaseConfigProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public TracesServiceImpl get() {
    // The provider is read only here, when get runs. A FirebaseConfig that cannot be built
    // therefore fails when the service is requested, not when this factory is created.
    return newInstance(firebaseConfigProvider.get());
  }

  public static TracesServiceImpl_Factory create(
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new TracesServiceImpl_Factory(firebaseConfigProvider);
  }

  public static TracesServiceImpl newInstance(FirebaseConfig firebaseConfig) {
    return new TracesServiceImpl(firebaseConfig);
  }
}
