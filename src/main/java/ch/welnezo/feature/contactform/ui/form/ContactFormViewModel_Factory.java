/*
 * Builds ContactFormViewModel from seven dependencies: repository, transformer, tracking,
 * validator, user service, localization service and a coroutine dispatcher. The constructor keeps
 * one provider per dependency. get() resolves all seven on each call and passes them positionally
 * to newInstance, which calls the view model constructor. The ContactFormTracking provider here
 * may be backed by the module-based tracking factory. newInstance can also be used directly, with
 * ready-made dependencies.
 */
package ch.welnezo.feature.contactform.ui.form;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.feature.contactform.ContactFormTracking;
import ch.welnezo.feature.contactform.data.ContactFormRepository;
import ch.welnezo.feature.contactform.ui.ContactRequestValidator;
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No instance is kept, so each get() yields a separate ContactFormViewModel. Keeping one per
 * screen has to happen wherever this factory is consumed.
 */
public final class ContactFormViewModel_Factory implements Factory<ContactFormViewModel> {
  private final Provider<ContactFormRepository> repositoryProvider;

  private final Provider<ContactRequestTransformer> transformerProvider;

  private final Provider<ContactFormTracking> trackingProvider;

  private final Provider<ContactRequestValidator> validatorProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * The dispatcher is taken from the graph rather than fixed here, so the binding decides which
   * CoroutineDispatcher the view model receives as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContactFormViewModel_Factory(Provider<ContactFormRepository> repositoryProvider,
      Provider<ContactRequestTransformer> transformerProvider,
      Provider<ContactFormTracking> trackingProvider,
      Provider<ContactRequestValidator> validatorProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.transformerProvider = transformerProvider;
    this.trackingProvider = trackingProvider;
    this.validatorProvider = validatorProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContactFormViewModel get() {
    // The providers are resolved left to right in constructor order. If any provider throws, the
    // view model is not created, and dependencies already resolved for this call are discarded.
    return newInstance(repositoryProvider.get(), transformerProvider.get(), trackingProvider.get(), validatorProvider.get(), userServiceProvider.get(), localizationServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static ContactFormViewModel_Factory create(
      Provider<ContactFormRepository> repositoryProvider,
      Provider<ContactRequestTransformer> transformerProvider,
      Provider<ContactFormTracking> trackingProvider,
      Provider<ContactRequestValidator> validatorProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ContactFormViewModel_Factory(repositoryProvider, transformerProvider, trackingProvider, validatorProvider, userServiceProvider, localizationServiceProvider, ioDispatcherProvider);
  }

  /**
   * Each argument type is distinct, so a reordered view model constructor shows up as a compile
   * error here rather than as swapped dependencies.
   */
  public static ContactFormViewModel newInstance(ContactFormRepository repository,
      ContactRequestTransformer transformer, ContactFormTracking tracking,
      ContactRequestValidator validator, IUserService userService,
      ILocalizationService localizationService, CoroutineDispatcher ioDispatcher) {
    return new ContactFormViewModel(repository, transformer, tracking, validator, userService, localizationService, ioDispatcher);
  }
}
