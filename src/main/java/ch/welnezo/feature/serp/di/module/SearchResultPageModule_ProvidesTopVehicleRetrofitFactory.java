/*
 * Derives a Retrofit for Dagger from another Retrofit. get() takes one from retrofitProvider, and
 * the module's providesTopVehicleRetrofit returns the instance exposed by this binding. Input and
 * output share the type Retrofit, so which Retrofit feeds retrofitProvider is decided by whoever
 * calls create.
 */
package ch.welnezo.feature.serp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchResultPageModule_ProvidesTopVehicleRetrofitFactory implements Factory<Retrofit> {
  private final SearchResultPageModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchResultPageModule_ProvidesTopVehicleRetrofitFactory(SearchResultPageModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    return providesTopVehicleRetrofit(module, retrofitProvider.get());
  }

  public static SearchResultPageModule_ProvidesTopVehicleRetrofitFactory create(
      SearchResultPageModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchResultPageModule_ProvidesTopVehicleRetrofitFactory(module, retrofitProvider);
  }

  public static Retrofit providesTopVehicleRetrofit(SearchResultPageModule instance,
      Retrofit retrofit) {
    // A null Retrofit from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTopVehicleRetrofit(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
