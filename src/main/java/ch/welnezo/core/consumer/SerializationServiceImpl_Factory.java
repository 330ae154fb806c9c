/*
 * Creates SerializationServiceImpl objects around a Gson instance supplied by a provider, fetching
 * it on each get() so every call returns a new service; create() only wraps the provider.
 */
package ch.welnezo.core.consumer;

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
    return newInstance(gsonProvider.get());
  }

  public static SerializationServiceImpl_Factory create(Provider<Gson> gsonProvider) {
    return new SerializationServiceImpl_Factory(gsonProvider);
  }

  public static SerializationServiceImpl newInstance(Gson gson) {
    return new SerializationServiceImpl(gson);
  }
}
