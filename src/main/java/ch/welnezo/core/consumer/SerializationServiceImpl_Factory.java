package ch.welnezo.core.consumer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SerializationServiceImpl around a Gson instance supplied by a provider.
 */
public final class SerializationServiceImpl_Factory implements Factory<SerializationServiceImpl> {
  private final Provider<Gson> gSonProvider;

  public SerializationServiceImpl_Factory(Provider<Gson> gSonProvider) {
    this.gSonProvider = gSonProvider;
  }

  @Override
  public SerializationServiceImpl get() {
    // Gson is resolved on each get(). Whether services share one Gson depends on how the Gson
    // binding is scoped.
    return newInstance(gSonProvider.get());
  }

  public static SerializationServiceImpl_Factory create(Provider<Gson> gSonProvider) {
    return new SerializationServiceImpl_Factory(gSonProvider);
  }

  public static SerializationServiceImpl newInstance(Gson gSon) {
    return new SerializationServiceImpl(gSon);
  }
}
