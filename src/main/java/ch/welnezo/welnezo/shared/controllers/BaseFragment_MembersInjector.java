/*
 * Dagger members injector for BaseFragment. On each injectMembers call it takes a view model from
 * the provider and writes it straight into the fragment's protected mViewModel field through
 * package access.
 */
package ch.welnezo.welnezo.shared.controllers;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ISubscriptionViewModel> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mViewModelProvider;

  public BaseFragment_MembersInjector(Provider<T> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <T extends ISubscriptionViewModel> MembersInjector<BaseFragment<T>> create(Provider<T> mViewModelProvider) {
    return new BaseFragment_MembersInjector<T>(mViewModelProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Each call asks the provider again, so the provider's scope decides whether fragments share a
    // view model.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <T extends ISubscriptionViewModel> void injectMViewModel(BaseFragment<T> instance, T mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
