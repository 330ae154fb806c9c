/*
 * Hands a DealerSearchActivity its view model for Dagger's MembersInjector contract. The static
 * create method or the constructor stores a Provider, and each injectMembers call asks it for one
 * IDealerSearchViewModel. The BaseActivity injection helper then does the field assignment.
 */
package ch.welnezo.welnezo.dealersearch.controllers;

import ch.welnezo.welnezo.dealersearch.models.IDealerSearchViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSearchActivity_MembersInjector implements MembersInjector<DealerSearchActivity> {
  private final Provider<IDealerSearchViewModel> mViewModelProvider;

  public DealerSearchActivity_MembersInjector(Provider<IDealerSearchViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DealerSearchActivity> create(
      Provider<IDealerSearchViewModel> mViewModelProvider) {
    return new DealerSearchActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DealerSearchActivity instance) {
    // The Provider's get() runs once on every injection, so whether activities share a view model
    // is up to that Provider, not this class.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
