/*
 * Builds FeedbackSurveyConfigImpl objects for Dagger from providers of its three dependencies. The
 * constructor and create only store the providers, so nothing is resolved until get is called.
 * Each get call reads every provider at that moment and passes the values to newInstance.
 * newInstance calls the constructor, so every get returns a new config even when the providers
 * hand back shared services.
 */
package ch.welnezo.welnezo.survey.shared;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.manager.SharedPreferencesManager;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSurveyConfigImpl_Factory implements Factory<FeedbackSurveyConfigImpl> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public FeedbackSurveyConfigImpl_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public FeedbackSurveyConfigImpl get() {
    // The providers are read in constructor order: preferences manager, Firebase config,
    // localization service. If one throws, no config is built.
    return newInstance(sharedPreferencesManagerProvider.get(), firebaseConfigProvider.get(), localizationServiceProvider.get());
  }

  public static FeedbackSurveyConfigImpl_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new FeedbackSurveyConfigImpl_Factory(sharedPreferencesManagerProvider, firebaseConfigProvider, localizationServiceProvider);
  }

  /**
   * This takes resolved values instead of providers, so a caller can build a config without a
   * factory instance.
   */
  public static FeedbackSurveyConfigImpl newInstance(SharedPreferencesManager sharedPreferencesManager,
      FirebaseConfig firebaseConfig, ILocalizationService localizationService) {
    return new FeedbackSurveyConfigImpl(sharedPreferencesManager, firebaseConfig, localizationService);
  }
}
