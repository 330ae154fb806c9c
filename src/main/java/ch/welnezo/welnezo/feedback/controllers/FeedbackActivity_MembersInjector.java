/*
 * Gives a FeedbackActivity its IFeedbackViewModel. create or the constructor stores a Provider,
 * and injectMembers pulls one value and lets the BaseActivity helper assign it.
 */
package ch.welnezo.welnezo.feedback.controllers;

import ch.welnezo.welnezo.feedback.viewmodels.IFeedbackViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<IFeedbackViewModel> mViewModelProvider;

  public FeedbackActivity_MembersInjector(Provider<IFeedbackViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<IFeedbackViewModel> mViewModelProvider) {
    return new FeedbackActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // get() runs once per injection, so sharing across activities depends on the Provider.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
