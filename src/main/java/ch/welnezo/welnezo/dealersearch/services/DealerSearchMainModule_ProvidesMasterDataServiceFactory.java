/*
 * Lets the graph obtain an IDealerMasterDataService by resolving the application, Retrofit and
 * data store service providers and passing them to the module's providesMasterDataService. The
 * factory holds no instance itself, so each get asks all three providers again and produces a
 * fresh DealerMasterDataService, together with its own API client and store.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerSearchMainModule_ProvidesMasterDataServiceFactory
    implements Factory<IDealerMasterDataService> {
  private final DealerSearchMainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IDataStoreService> storeServiceProvider;

  public DealerSearchMainModule_ProvidesMasterDataServiceFactory(
      DealerSearchMainModule module,
      Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.retrofitProvider = retrofitProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  /**
   * Arguments are resolved left to right, application then Retrofit then store service. A provider
   * that throws stops the call before the module is reached.
   */
  @Override
  public IDealerMasterDataService get() {
    return providesMasterDataService(
        module, applicationProvider.get(), retrofitProvider.get(), storeServiceProvider.get());
  }

  /**
   * Only stores the module and providers. No provider is called until get.
   */
  public static DealerSearchMainModule_ProvidesMasterDataServiceFactory create(
      DealerSearchMainModule module,
      Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider) {
    return new DealerSearchMainModule_ProvidesMasterDataServiceFactory(
        module, applicationProvider, retrofitProvider, storeServiceProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below rather than handing
   * null to a consumer.
   */
  public static IDealerMasterDataService providesMasterDataService(
      DealerSearchMainModule module,
      Application application,
      Retrofit retrofit,
      IDataStoreService storeService) {
    return Preconditions.checkNotNull(
        module.providesMasterDataService(application, retrofit, storeService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
