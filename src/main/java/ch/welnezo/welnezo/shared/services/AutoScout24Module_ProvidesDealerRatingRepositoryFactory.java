/*
 * Builds a DealerRatingRepository from a Retrofit instance and a data store service, both taken
 * from providers, through the module's providesDealerRatingRepository. get() resolves both
 * providers and delegates to the static method, which rejects a null result with a
 * NullPointerException. The factory keeps no instance, so scoping is left to whatever wraps it.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesDealerRatingRepositoryFactory implements Factory<DealerRatingRepository> {
  private final AutoScout24Module module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public AutoScout24Module_ProvidesDealerRatingRepositoryFactory(AutoScout24Module module, Provider<Retrofit> retrofitProvider, Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public DealerRatingRepository get() {
    // Retrofit is resolved before the data store service, as the arguments are evaluated left to
    // right, so a failure in building Retrofit stops the call before the store is touched.
    return providesDealerRatingRepository(module, retrofitProvider.get(), dataStoreServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerRatingRepositoryFactory create(AutoScout24Module module, Provider<Retrofit> retrofitProvider, Provider<IDataStoreService> dataStoreServiceProvider) {
    return new AutoScout24Module_ProvidesDealerRatingRepositoryFactory(module, retrofitProvider, dataStoreServiceProvider);
  }

  public static DealerRatingRepository providesDealerRatingRepository(AutoScout24Module instance, Retrofit retrofit, IDataStoreService dataStoreService) {
    // Throws a NullPointerException if the module returns null; callers may assume a non-null
    // repository.
    return Preconditions.checkNotNull(instance.providesDealerRatingRepository(retrofit, dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
