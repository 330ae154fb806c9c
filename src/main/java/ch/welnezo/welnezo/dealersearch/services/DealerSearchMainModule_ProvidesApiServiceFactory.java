/*
 * Lets the graph obtain an IDealerSearchApiService by calling the module's providesApiService with
 * a Retrofit taken from its provider. Nothing is cached here, so every get builds a new
 * DealerSearchApiService.
 */
package ch.welnezo.welnezo.dealersearch.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerSearchMainModule_ProvidesApiServiceFactory
    implements Factory<IDealerSearchApiService> {
  private final DealerSearchMainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DealerSearchMainModule_ProvidesApiServiceFactory(
      DealerSearchMainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDealerSearchApiService get() {
    return providesApiService(module, retrofitProvider.get());
  }

  public static DealerSearchMainModule_ProvidesApiServiceFactory create(
      DealerSearchMainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DealerSearchMainModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form that callers can use without a factory instance. A null from the module throws
   * NullPointerException with the message below.
   */
  public static IDealerSearchApiService providesApiService(
      DealerSearchMainModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.providesApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
