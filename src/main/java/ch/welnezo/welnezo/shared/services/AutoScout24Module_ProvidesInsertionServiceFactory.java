/*
 * Supplies an EditListingService, despite the method name, from the module's
 * providesInsertionService, which takes the Application, a data store service and Retrofit. get()
 * resolves the three providers and delegates to the static method, which rejects a null result
 * with a NullPointerException. The factory holds only the module and the providers, and each get()
 * calls the module again.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesInsertionServiceFactory implements Factory<EditListingService> {
  private final AutoScout24Module module;

  private final Provider<Application> applicationProvider;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AutoScout24Module_ProvidesInsertionServiceFactory(AutoScout24Module module, Provider<Application> applicationProvider, Provider<IDataStoreService> dataStoreServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EditListingService get() {
    // The providers are resolved in the order Application, data store service, Retrofit, matching
    // the parameter order of the module method; swapping the argument order here would not
    // compile, as the three types differ.
    return providesInsertionService(module, applicationProvider.get(), dataStoreServiceProvider.get(), retrofitProvider.get());
  }

  public static AutoScout24Module_ProvidesInsertionServiceFactory create(AutoScout24Module module, Provider<Application> applicationProvider, Provider<IDataStoreService> dataStoreServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AutoScout24Module_ProvidesInsertionServiceFactory(module, applicationProvider, dataStoreServiceProvider, retrofitProvider);
  }

  public static EditListingService providesInsertionService(AutoScout24Module instance, Application application, IDataStoreService dataStoreService, Retrofit retrofit) {
    // The return type is EditListingService although the static and module methods are named for
    // insertion; callers must inject EditListingService, not IInsertionService.
    return Preconditions.checkNotNull(instance.providesInsertionService(application, dataStoreService, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
