/*
 * Supplies an IInsertionApiService by passing a Retrofit instance from its provider to the
 * module's providesInsertionApiService. get() resolves Retrofit on every call and delegates to the
 * static method, which throws a NullPointerException when the module returns null. The factory
 * caches nothing.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesInsertionApiServiceFactory implements Factory<IInsertionApiService> {
  private final AutoScout24Module module;

  private final Provider<Retrofit> retrofitProvider;

  public AutoScout24Module_ProvidesInsertionApiServiceFactory(AutoScout24Module module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IInsertionApiService get() {
    // Retrofit is fetched per call; with a scoped Retrofit binding every API service built here
    // shares the same client and base URL.
    return providesInsertionApiService(module, retrofitProvider.get());
  }

  public static AutoScout24Module_ProvidesInsertionApiServiceFactory create(AutoScout24Module module, Provider<Retrofit> retrofitProvider) {
    return new AutoScout24Module_ProvidesInsertionApiServiceFactory(module, retrofitProvider);
  }

  public static IInsertionApiService providesInsertionApiService(AutoScout24Module instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesInsertionApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
