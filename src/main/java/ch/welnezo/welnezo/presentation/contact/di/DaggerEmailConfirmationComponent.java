/*
 * Wires EmailConfirmationActivity to its view model, using services exposed by a parent
 * AutoScout24Component. The Builder must be given that parent before build. After that, each
 * inject call builds a fresh tracking service and view model and hands the view model to
 * BaseActivity_MembersInjector, with nothing cached between calls.
 */
package ch.welnezo.welnezo.presentation.contact.di;

import ch.welnezo.welnezo.presentation.contact.EmailConfirmationActivity;
import ch.welnezo.welnezo.presentation.contact.EmailConfirmationViewModelImpl;
import ch.welnezo.welnezo.presentation.contact.services.EmailConfirmationTrackingServiceImpl;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

public final class DaggerEmailConfirmationComponent implements EmailConfirmationComponent {
  private final AutoScout24Component autoScout24Component;

  private DaggerEmailConfirmationComponent(AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private EmailConfirmationTrackingServiceImpl getEmailConfirmationTrackingServiceImpl() {
    // Each parent lookup is wrapped in checkNotNull, so a parent method that returns null fails
    // here with this message rather than reaching the constructor.
    return new EmailConfirmationTrackingServiceImpl(Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method"));
  }

  private EmailConfirmationViewModelImpl getEmailConfirmationViewModelImpl() {
    // The tracking service is built anew by the method above instead of coming from a provider, so
    // two injections never share one.
    return new EmailConfirmationViewModelImpl(Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method"), getEmailConfirmationTrackingServiceImpl());
  }

  @Override
  public void inject(EmailConfirmationActivity emailConfirmationActivity) {
    injectEmailConfirmationActivity(emailConfirmationActivity);
  }

  private EmailConfirmationActivity injectEmailConfirmationActivity(
      EmailConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, getEmailConfirmationViewModelImpl());
    return instance;
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24ComponentParam) {
      // Rejects null at once, so after this setter has run the field is never null.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    public EmailConfirmationComponent build() {
      // Throws if the setter was never called and the field is still null.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerEmailConfirmationComponent(autoScout24Component);
    }
  }
}
