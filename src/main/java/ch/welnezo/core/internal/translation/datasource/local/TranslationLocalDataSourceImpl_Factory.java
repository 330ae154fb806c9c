/*
 * Builds TranslationLocalDataSourceImpl objects for dependency injection. The constructor keeps a
 * Gson provider and an EnvironmentService provider. Each get() call takes one value from each
 * provider and passes them to the constructor through newInstance. The factory caches nothing, so
 * every get() returns a separate data source.
 */
package ch.welnezo.core.internal.translation.datasource.local;

import ch.welnezo.core.EnvironmentService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationLocalDataSourceImpl_Factory implements Factory<TranslationLocalDataSourceImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentService> environmentServiceProvider;

  public TranslationLocalDataSourceImpl_Factory(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentServiceProvider = environmentServiceProvider;
  }

  @Override
  public TranslationLocalDataSourceImpl get() {
    // The providers are asked in constructor-parameter order, Gson first, so any work done inside
    // their get() calls happens in that order.
    return newInstance(gsonProvider.get(), environmentServiceProvider.get());
  }

  public static TranslationLocalDataSourceImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    return new TranslationLocalDataSourceImpl_Factory(gsonProvider, environmentServiceProvider);
  }

  // newInstance bypasses the providers, so a caller that already holds both dependencies can build
  // the data source directly.
  public static TranslationLocalDataSourceImpl newInstance(Gson gson,
      EnvironmentService environmentService) {
    return new TranslationLocalDataSourceImpl(gson, environmentService);
  }
}
