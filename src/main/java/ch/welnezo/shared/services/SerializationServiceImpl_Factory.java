package ch.welnezo.shared.services;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerializationServiceImpl_Factory implements Factory<SerializationServiceImpl> {
  private final Provider<Gson> gSonProvider;

  public SerializationServiceImpl_Factory(Provider<Gson> gSonProvider) {
    this.gSonProvider = gSonProvider;
  }

  @Override
  public SerializationServiceImpl get() {
    // Gson is resolved from the provider on every call, and each call yields a new
    // SerializationServiceImpl.
    return newInstance(gSonProvider.get());
  }

  public static SerializationServiceImpl_Factory create(Provider<Gson> gSonProvider) {
    return new SerializationServiceImpl_Factory(gSonProvider);
  }

  /**
   * Direct construction path for callers that already hold a Gson instance.
   */
  public static SerializationServiceImpl newInstance(Gson gSon) {
    return new SerializationServiceImpl(gSon);
  }
}
