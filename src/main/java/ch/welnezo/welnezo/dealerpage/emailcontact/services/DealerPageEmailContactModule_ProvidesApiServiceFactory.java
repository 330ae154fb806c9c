/*
 * Dagger factory that supplies the API service. get takes a Retrofit from its provider and
 * forwards it to the module method, failing fast if that method returns null.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerPageEmailContactModule_ProvidesApiServiceFactory implements Factory<IDealerPageEmailContactApiService> {
  private final DealerPageEmailContactModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DealerPageEmailContactModule_ProvidesApiServiceFactory(DealerPageEmailContactModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDealerPageEmailContactApiService get() {  
    // No instance is kept here. Each call asks the provider for a Retrofit, and the module builds
    // a new service from it.
    return providesApiService(module, retrofitProvider.get());
  }

  public static DealerPageEmailContactModule_ProvidesApiServiceFactory create(DealerPageEmailContactModule module, Provider<Retrofit> retrofitProvider) {  
    return new DealerPageEmailContactModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  /**
   * This static form serves callers that already hold a Retrofit. A null result throws
   * NullPointerException with the message below.
   */
  public static IDealerPageEmailContactApiService providesApiService(DealerPageEmailContactModule module, Retrofit retrofit) {  
    return Preconditions.checkNotNull(
        module.providesApiService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
