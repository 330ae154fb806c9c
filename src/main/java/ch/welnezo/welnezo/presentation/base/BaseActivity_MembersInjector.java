/*
 * Dagger members injector for BaseActivity: injectMembers asks the provider for a view model and
 * writes it into the activity's viewModel field through the static injectViewModel.
 */
package ch.welnezo.welnezo.presentation.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseActivity<VM>> {
  private final Provider<VM> viewModelProvider;

  public BaseActivity_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<BaseActivity<VM>> create(
      Provider<VM> viewModelProvider) {
    return new BaseActivity_MembersInjector<>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM> instance) {
    // Each call asks the provider again, so whether activities share one VM instance depends on
    // how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <VM extends BaseViewModel> void injectViewModel(BaseActivity<VM> instance,
      VM viewModel) {
    instance.viewModel = viewModel;
  }
}
