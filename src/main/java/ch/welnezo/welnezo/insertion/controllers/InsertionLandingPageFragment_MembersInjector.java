/*
 * Gives an InsertionLandingPageFragment its IInsertionRedirectViewModel through Dagger's
 * MembersInjector contract. Unlike the activity injectors in this package, it goes through the
 * fragment base injector.
 */
package ch.welnezo.welnezo.insertion.controllers;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsertionLandingPageFragment_MembersInjector implements MembersInjector<InsertionLandingPageFragment> {
  private final Provider<IInsertionRedirectViewModel> mViewModelProvider;

  public InsertionLandingPageFragment_MembersInjector(
      Provider<IInsertionRedirectViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<InsertionLandingPageFragment> create(
      Provider<IInsertionRedirectViewModel> mViewModelProvider) {
    return new InsertionLandingPageFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(InsertionLandingPageFragment instance) {
    // Reads the provider once per call and passes the value with the fragment to
    // BaseFragment_MembersInjector rather than BaseActivity_MembersInjector.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
