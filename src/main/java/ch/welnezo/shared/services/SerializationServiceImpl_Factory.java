/*
 * Builds SerializationServiceImpl objects for a Dagger graph, passing a Gson instance from a
 * provider to the constructor through newInstance.
 */
package ch.welnezo.shared.services;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerializationServiceImpl_Factory implements Factory<SerializationServiceImpl> {
  private final Provider<Gson> gsonProvider;

  public SerializationServiceImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SerializationServiceImpl get() {
    // Gson is requested again on each call. Whether that yields one shared Gson or a fresh one
    // depends on how the provider is bound.
    return newInstance(gsonProvider.get());
  }

  public static SerializationServiceImpl_Factory create(Provider<Gson> gsonProvider) {
    return new SerializationServiceImpl_Factory(gsonProvider);
  }

  public static SerializationServiceImpl newInstance(Gson gson) {
    return new SerializationServiceImpl(gson);
  }
}
