/*
 * Builds ContactSuccessViewModel from a ContactFormTracking, a ContactFormTranslator, a
 * FeedbackSurveyConfig and an AppRatingService. get() resolves the four providers in constructor
 * order and passes the results to newInstance, which calls the view model constructor. The
 * tracking and translator types are the same ones the contact-form factories and module supply, so
 * the form and success screens draw them from shared graph bindings. A new view model is created
 * on each get() call.
 */
package ch.welnezo.feature.contactform.ui.success;

import ch.welnezo.feature.contactform.ContactFormTracking;
import ch.welnezo.feature.contactform.ui.ContactFormTranslator;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.FeedbackSurveyConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSuccessViewModel_Factory implements Factory<ContactSuccessViewModel> {
  private final Provider<ContactFormTracking> trackingProvider;

  private final Provider<ContactFormTranslator> contactFormTranslatorProvider;

  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<AppRatingService> appRatingServiceProvider;

  /**
   * Only providers are stored, so construction of the factory triggers no dependency creation.
   */
  public ContactSuccessViewModel_Factory(Provider<ContactFormTracking> trackingProvider,
      Provider<ContactFormTranslator> contactFormTranslatorProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<AppRatingService> appRatingServiceProvider) {
    this.trackingProvider = trackingProvider;
    this.contactFormTranslatorProvider = contactFormTranslatorProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.appRatingServiceProvider = appRatingServiceProvider;
  }

  @Override
  public ContactSuccessViewModel get() {
    // If any provider throws, nothing is constructed and the exception propagates to the caller of
    // get().
    return newInstance(trackingProvider.get(), contactFormTranslatorProvider.get(), feedbackSurveyConfigProvider.get(), appRatingServiceProvider.get());
  }

  public static ContactSuccessViewModel_Factory create(
      Provider<ContactFormTracking> trackingProvider,
      Provider<ContactFormTranslator> contactFormTranslatorProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<AppRatingService> appRatingServiceProvider) {
    return new ContactSuccessViewModel_Factory(trackingProvider, contactFormTranslatorProvider, feedbackSurveyConfigProvider, appRatingServiceProvider);
  }

  /**
   * No null checks are done, so nulls passed here reach the view model constructor unchanged.
   */
  public static ContactSuccessViewModel newInstance(ContactFormTracking tracking,
      ContactFormTranslator contactFormTranslator, FeedbackSurveyConfig feedbackSurveyConfig,
      AppRatingService appRatingService) {
    return new ContactSuccessViewModel(tracking, contactFormTranslator, feedbackSurveyConfig, appRatingService);
  }
}
