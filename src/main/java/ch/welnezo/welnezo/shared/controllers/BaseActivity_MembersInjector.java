/*
 * Fills the injected mViewModel field of a BaseActivity under Dagger's MembersInjector contract.
 * injectMembers takes one value from the provider per call and assigns it through
 * injectMViewModel, which writes the field directly. For that reason the field must stay
 * non-private and visible from this package.
 */
package ch.welnezo.welnezo.shared.controllers;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<T extends IBaseViewModel> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mViewModelProvider;

  public BaseActivity_MembersInjector(Provider<T> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <T extends IBaseViewModel> MembersInjector<BaseActivity<T>> create(
      Provider<T> mViewModelProvider) {
    return new BaseActivity_MembersInjector<T>(mViewModelProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <T extends IBaseViewModel> void injectMViewModel(BaseActivity<T> instance,
      T mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
