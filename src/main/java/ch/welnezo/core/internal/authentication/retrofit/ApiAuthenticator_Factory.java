/*
 * Builds ApiAuthenticator around an AuthenticationRepository obtained from a provider. The
 * provider is kept as given and only queried when get() runs. Each get() call therefore receives
 * whatever repository the provider returns at that moment, shared or new depending on its scoping.
 */
package ch.welnezo.core.internal.authentication.retrofit;

import ch.welnezo.core.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAuthenticator_Factory implements Factory<ApiAuthenticator> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public ApiAuthenticator_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiAuthenticator get() {
    return newInstance(repositoryProvider.get());
  }

  public static ApiAuthenticator_Factory create(Provider<AuthenticationRepository> repositoryProvider) {
    return new ApiAuthenticator_Factory(repositoryProvider);
  }

  public static ApiAuthenticator newInstance(AuthenticationRepository repository) {
    return new ApiAuthenticator(repository);
  }
}
