/*
 * Exposes ContactFormModule.providesContactFormApiService as a Dagger Factory of
 * ContactFormApiService. It keeps the module instance and a Retrofit provider, and get() resolves
 * a Retrofit and delegates to the module method through a null check.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.data.remote.ContactFormApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactFormModule_ProvidesContactFormApiServiceFactory implements Factory<ContactFormApiService> {
  private final ContactFormModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactFormModule_ProvidesContactFormApiServiceFactory(ContactFormModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactFormApiService get() {
    return providesContactFormApiService(module, retrofitProvider.get());
  }

  public static ContactFormModule_ProvidesContactFormApiServiceFactory create(
      ContactFormModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactFormModule_ProvidesContactFormApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without providers when a Retrofit is already at hand; the module instance must be
   * non-null because its method is invoked on it.
   */
  public static ContactFormApiService providesContactFormApiService(ContactFormModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, since the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesContactFormApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
