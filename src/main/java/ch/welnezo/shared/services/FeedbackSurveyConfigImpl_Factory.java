/*
 * Builds FeedbackSurveyConfigImpl objects for a Dagger graph from three providers: preferences,
 * Firebase config and localization. get pulls one value from each provider in that order and
 * passes them to newInstance, which calls the constructor with the same argument order. create and
 * the public constructor only store the providers, so no dependency is fetched until get runs.
 */
package ch.welnezo.shared.services;

import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSurveyConfigImpl_Factory implements Factory<FeedbackSurveyConfigImpl> {
  /**
   * Despite its name, this provider is typed as PreferencesManager. It supplies the first
   * constructor argument.
   */
  private final Provider<PreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public FeedbackSurveyConfigImpl_Factory(
      Provider<PreferencesManager> sharedPreferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public FeedbackSurveyConfigImpl get() {
    // The providers are read from left to right. If one of them throws, the later ones are never
    // asked and no config is built. Each call builds a new config object.
    return newInstance(sharedPreferencesManagerProvider.get(), firebaseConfigProvider.get(), localizationUseCaseProvider.get());
  }

  public static FeedbackSurveyConfigImpl_Factory create(
      Provider<PreferencesManager> sharedPreferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new FeedbackSurveyConfigImpl_Factory(sharedPreferencesManagerProvider, firebaseConfigProvider, localizationUseCaseProvider);
  }

  /**
   * Static, so a config can be built directly from ready values without going through any
   * provider.
   */
  public static FeedbackSurveyConfigImpl newInstance(PreferencesManager sharedPreferencesManager,
      FirebaseConfig firebaseConfig, LocalizationUseCase localizationUseCase) {
    return new FeedbackSurveyConfigImpl(sharedPreferencesManager, firebaseConfig, localizationUseCase);
  }
}
