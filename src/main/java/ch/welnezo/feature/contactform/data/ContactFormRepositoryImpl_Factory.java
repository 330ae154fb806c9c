/*
 * Dagger factory for ContactFormRepositoryImpl, which combines a ContactLocalDataSource with a
 * ContactFormApiService. get() resolves both providers, the local one first, and passes the
 * results to newInstance, which builds a new repository on each call because the factory holds no
 * instance.
 */
package ch.welnezo.feature.contactform.data;

import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource;
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFormRepositoryImpl_Factory implements Factory<ContactFormRepositoryImpl> {
  private final Provider<ContactLocalDataSource> localProvider;

  private final Provider<ContactFormApiService> remoteProvider;

  public ContactFormRepositoryImpl_Factory(Provider<ContactLocalDataSource> localProvider,
      Provider<ContactFormApiService> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ContactFormRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static ContactFormRepositoryImpl_Factory create(
      Provider<ContactLocalDataSource> localProvider,
      Provider<ContactFormApiService> remoteProvider) {
    return new ContactFormRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  /**
   * Builds the repository directly from ready dependencies, without going through any Provider.
   */
  public static ContactFormRepositoryImpl newInstance(ContactLocalDataSource local,
      ContactFormApiService remote) {
    return new ContactFormRepositoryImpl(local, remote);
  }
}
