/*
 * Supplies the OkHttp Authenticator by passing an AuthenticationRepository to
 * NetworkModule.provideApiAuthenticator. The repository is resolved lazily in get(), not when the
 * factory is built. The static method then checks that the module returned a non-null
 * Authenticator.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class NetworkModule_ProvideApiAuthenticatorFactory implements Factory<Authenticator> {
  private final NetworkModule module;

  private final Provider<AuthenticationRepository> repositoryProvider;

  public NetworkModule_ProvideApiAuthenticatorFactory(NetworkModule module,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Authenticator get() {
    // The repository provider is called once for each get(), and the resulting repository is
    // handed straight to the module.
    return provideApiAuthenticator(module, repositoryProvider.get());
  }

  public static NetworkModule_ProvideApiAuthenticatorFactory create(NetworkModule module,
      Provider<AuthenticationRepository> repositoryProvider) {
    return new NetworkModule_ProvideApiAuthenticatorFactory(module, repositoryProvider);
  }

  public static Authenticator provideApiAuthenticator(NetworkModule instance,
      AuthenticationRepository repository) {
    // A null Authenticator causes a NullPointerException here, so consumers never receive null
    // from this binding.
    return Preconditions.checkNotNull(instance.provideApiAuthenticator(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
