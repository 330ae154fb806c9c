/*
 * Injects the view model into any BaseFragment. The class is generic over the fragment's
 * BaseViewModel subtype VM, so one class covers every fragment view model type.
 */
package ch.welnezo.welnezo.presentation.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseFragment<VM>> {
  private final Provider<VM> viewModelProvider;

  public BaseFragment_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<BaseFragment<VM>> create(
      Provider<VM> viewModelProvider) {
    return new BaseFragment_MembersInjector<>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This method is public, static and generic, so other code can set the inherited field itself
   * with a VM it already holds.
   */
  public static <VM extends BaseViewModel> void injectViewModel(BaseFragment<VM> instance,
      VM viewModel) {
    instance.viewModel = viewModel;
  }
}
