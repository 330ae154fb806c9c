/*
 * Injects an EmailConfirmationViewModel into an existing EmailConfirmationActivity under Dagger's
 * MembersInjector contract, holding only the Provider it was built with.
 */
package ch.welnezo.welnezo.presentation.contact;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailConfirmationActivity_MembersInjector implements MembersInjector<EmailConfirmationActivity> {
  private final Provider<EmailConfirmationViewModel> mViewModelProvider;

  public EmailConfirmationActivity_MembersInjector(
      Provider<EmailConfirmationViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<EmailConfirmationActivity> create(
      Provider<EmailConfirmationViewModel> mViewModelProvider) {
    return new EmailConfirmationActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(EmailConfirmationActivity instance) {
    // get() runs at injection time, not at construction, and its result goes to the
    // BaseActivity_MembersInjector helper.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
