/*
 * Builds the API request interceptor from four inputs: ApiConfig, AuthenticationRepository,
 * LanguageRepository and BureaucratSignatureGenerator, combined by
 * NetworkModule.providesApiInterceptor. The constructor only records the module and the four
 * providers. get() resolves each provider in parameter order and passes the values to the static
 * method, which throws if the module returns null. No interceptor is kept, so each get() yields
 * the module's result for freshly resolved inputs.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.api.security.BureaucratSignatureGenerator;
import ch.welnezo.core.authentication.AuthenticationRepository;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.internal.domain.repositories.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesApiInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<BureaucratSignatureGenerator> signatureGeneratorProvider;

  /**
   * The parameter order here must match both create() and the static method, since all three pass
   * the providers positionally.
   */
  public NetworkModule_ProvidesApiInterceptorFactory(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<BureaucratSignatureGenerator> signatureGeneratorProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.signatureGeneratorProvider = signatureGeneratorProvider;
  }

  @Override
  public Interceptor get() {
    // The four providers are resolved left to right: config, authentication repository, language
    // repository, then signature generator. An exception from an earlier provider means the later
    // ones are not called.
    return providesApiInterceptor(module, apiConfigProvider.get(), authenticationRepositoryProvider.get(), languageRepositoryProvider.get(), signatureGeneratorProvider.get());
  }

  public static NetworkModule_ProvidesApiInterceptorFactory create(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<BureaucratSignatureGenerator> signatureGeneratorProvider) {
    // This behaves the same as calling the constructor, so both can be used to build the binding.
    return new NetworkModule_ProvidesApiInterceptorFactory(module, apiConfigProvider, authenticationRepositoryProvider, languageRepositoryProvider, signatureGeneratorProvider);
  }

  public static Interceptor providesApiInterceptor(NetworkModule instance, ApiConfig apiConfig,
      AuthenticationRepository authenticationRepository, LanguageRepository languageRepository,
      BureaucratSignatureGenerator signatureGenerator) {
    // If the module returns null, a NullPointerException with the message below is thrown here
    // rather than a null interceptor reaching the HTTP client.
    return Preconditions.checkNotNull(instance.providesApiInterceptor(apiConfig, authenticationRepository, languageRepository, signatureGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
