/*
 * Assembles ApiInterceptor from four collaborators: the API configuration, the authentication
 * repository, the language repository and a BureaucratSignatureGenerator. Each dependency arrives
 * through a provider that is stored untouched and resolved on every get() call. The resolved
 * values then go to newInstance by position. The constructor and create() produce identical
 * factories, and newInstance lets callers skip the providers when they already hold the objects.
 */
package ch.welnezo.core.internal.authentication.retrofit;

import ch.welnezo.core.api.security.BureaucratSignatureGenerator;
import ch.welnezo.core.authentication.AuthenticationRepository;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.internal.domain.repositories.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<BureaucratSignatureGenerator> signatureGeneratorProvider;

  public ApiInterceptor_Factory(Provider<ApiConfig> apiConfigProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<BureaucratSignatureGenerator> signatureGeneratorProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.signatureGeneratorProvider = signatureGeneratorProvider;
  }

  @Override
  public ApiInterceptor get() {
    // All four providers are called in argument order on every invocation: config, authentication,
    // language, then signature. If one provider throws, the providers after it are never queried.
    return newInstance(apiConfigProvider.get(), authenticationRepositoryProvider.get(), languageRepositoryProvider.get(), signatureGeneratorProvider.get());
  }

  public static ApiInterceptor_Factory create(Provider<ApiConfig> apiConfigProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<BureaucratSignatureGenerator> signatureGeneratorProvider) {
    return new ApiInterceptor_Factory(apiConfigProvider, authenticationRepositoryProvider, languageRepositoryProvider, signatureGeneratorProvider);
  }

  /**
   * The arguments must follow the parameter order of the ApiInterceptor constructor. Because all
   * four types differ, a mismatch is a compile error rather than a silent swap.
   */
  public static ApiInterceptor newInstance(ApiConfig apiConfig,
      AuthenticationRepository authenticationRepository, LanguageRepository languageRepository,
      BureaucratSignatureGenerator signatureGenerator) {
    return new ApiInterceptor(apiConfig, authenticationRepository, languageRepository, signatureGenerator);
  }
}
