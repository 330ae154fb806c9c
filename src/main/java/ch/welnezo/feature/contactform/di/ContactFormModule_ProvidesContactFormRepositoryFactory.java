/*
 * Adapts ContactFormModule.providesContactFormRepository into a Dagger Factory for
 * ContactFormRepository. get() resolves the local data source first and then the API service from
 * their providers, and passes both with the stored module to the static helper. The helper calls
 * the module and rejects a null result, so callers receive either a repository or an exception.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.data.ContactFormRepository;
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource;
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesContactFormRepositoryFactory implements Factory<ContactFormRepository> {
  private final ContactFormModule module;

  private final Provider<ContactLocalDataSource> localProvider;

  private final Provider<ContactFormApiService> remoteProvider;

  public ContactFormModule_ProvidesContactFormRepositoryFactory(ContactFormModule module,
      Provider<ContactLocalDataSource> localProvider, Provider<ContactFormApiService> remoteProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ContactFormRepository get() {
    return providesContactFormRepository(module, localProvider.get(), remoteProvider.get());
  }

  public static ContactFormModule_ProvidesContactFormRepositoryFactory create(
      ContactFormModule module, Provider<ContactLocalDataSource> localProvider,
      Provider<ContactFormApiService> remoteProvider) {
    return new ContactFormModule_ProvidesContactFormRepositoryFactory(module, localProvider, remoteProvider);
  }

  /**
   * Usable without providers when the caller already has both data sources; the module instance
   * must be non-null because its method is invoked on it.
   */
  public static ContactFormRepository providesContactFormRepository(ContactFormModule instance,
      ContactLocalDataSource local, ContactFormApiService remote) {
    // A null repository from the module fails here with NullPointerException instead of reaching
    // the place it is injected.
    return Preconditions.checkNotNull(instance.providesContactFormRepository(local, remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
