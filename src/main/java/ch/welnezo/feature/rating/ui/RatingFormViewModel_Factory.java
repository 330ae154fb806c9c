/*
 * Assembles RatingFormViewModel for Dagger from six collaborators: the rating form repository, a
 * transformer, a validator, tracking, a translator and a FirebaseConfig. The factory only keeps
 * providers; nothing is resolved until get(), which pulls one instance from each provider in
 * constructor order and passes them to newInstance. create() and the public constructor are two
 * equivalent ways to build the factory.
 */
package ch.welnezo.feature.rating.ui;

import ch.welnezo.feature.rating.RatingFormTracking;
import ch.welnezo.feature.rating.data.RatingFormRepository;
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingFormViewModel_Factory implements Factory<RatingFormViewModel> {
  /**
   * The six provider fields are final and set once; their declaration order matches both the
   * constructor and the view model's parameter list.
   */
  private final Provider<RatingFormRepository> ratingFormRepositoryProvider;

  private final Provider<RatingFormTransformer> transformerProvider;

  private final Provider<RatingFormValidator> validatorProvider;

  private final Provider<RatingFormTracking> trackingProvider;

  private final Provider<RatingFormTranslator> translatorProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public RatingFormViewModel_Factory(
      Provider<RatingFormRepository> ratingFormRepositoryProvider,
      Provider<RatingFormTransformer> transformerProvider,
      Provider<RatingFormValidator> validatorProvider,
      Provider<RatingFormTracking> trackingProvider,
      Provider<RatingFormTranslator> translatorProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.ratingFormRepositoryProvider = ratingFormRepositoryProvider;
    this.transformerProvider = transformerProvider;
    this.validatorProvider = validatorProvider;
    this.trackingProvider = trackingProvider;
    this.translatorProvider = translatorProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public RatingFormViewModel get() {
    // Arguments are evaluated left to right, so each provider is asked once per call in that
    // order, and a provider that throws stops the build before any later provider is queried or
    // the view model is created.
    return newInstance(ratingFormRepositoryProvider.get(), transformerProvider.get(), validatorProvider.get(), trackingProvider.get(), translatorProvider.get(), firebaseConfigProvider.get());
  }

  public static RatingFormViewModel_Factory create(
      Provider<RatingFormRepository> ratingFormRepositoryProvider,
      Provider<RatingFormTransformer> transformerProvider,
      Provider<RatingFormValidator> validatorProvider,
      Provider<RatingFormTracking> trackingProvider,
      Provider<RatingFormTranslator> translatorProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new RatingFormViewModel_Factory(ratingFormRepositoryProvider, transformerProvider, validatorProvider, trackingProvider, translatorProvider, firebaseConfigProvider);
  }

  /**
   * Arguments are positional and must line up with RatingFormViewModel's constructor; here all six
   * types differ, so a mismatch fails to compile.
   */
  public static RatingFormViewModel newInstance(RatingFormRepository ratingFormRepository,
      RatingFormTransformer transformer, RatingFormValidator validator,
      RatingFormTracking tracking, RatingFormTranslator translator,
      FirebaseConfig firebaseConfig) {
    return new RatingFormViewModel(ratingFormRepository, transformer, validator, tracking, translator, firebaseConfig);
  }
}
