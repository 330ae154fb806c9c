/*
 * Injects an email contact activity whose view model type T extends IEmailContactViewModel; one
 * provider of T is stored, and each injectMembers call sets the fetched instance through the base
 * activity injector.
 */
package ch.welnezo.welnezo.shared.emailcontact.controllers;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailContactActivity_MembersInjector<T extends IEmailContactViewModel> implements MembersInjector<EmailContactActivity<T>> {
  private final Provider<T> mViewModelProvider;

  public EmailContactActivity_MembersInjector(Provider<T> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <T extends IEmailContactViewModel> MembersInjector<EmailContactActivity<T>> create(
      Provider<T> mViewModelProvider) {
    return new EmailContactActivity_MembersInjector<T>(mViewModelProvider);
  }

  @Override
  public void injectMembers(EmailContactActivity<T> instance) {
    // Because T is only bounded, activities built with different view model types can each receive
    // their own type from this same injector.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
