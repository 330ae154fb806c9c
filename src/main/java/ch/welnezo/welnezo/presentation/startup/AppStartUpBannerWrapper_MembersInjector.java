/*
 * Dagger members injector that sets the `viewModel` field of an `AppStartUpBannerWrapper` from a
 * provider.
 */
package ch.welnezo.welnezo.presentation.startup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStartUpBannerWrapper_MembersInjector implements MembersInjector<AppStartUpBannerWrapper> {
  private final Provider<AppStartUpViewModel> viewModelProvider;

  public AppStartUpBannerWrapper_MembersInjector(
      Provider<AppStartUpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AppStartUpBannerWrapper> create(
      Provider<AppStartUpViewModel> viewModelProvider) {
    return new AppStartUpBannerWrapper_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AppStartUpBannerWrapper instance) {
    // Calls the provider once per injection; whether instances are shared depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ch.welnezo.welnezo.presentation.startup.AppStartUpBannerWrapper.viewModel")
  public static void injectViewModel(AppStartUpBannerWrapper instance,
      AppStartUpViewModel viewModel) {
    // Direct field assignment requires `viewModel` to be accessible from this package, so it
    // cannot be private.
    instance.viewModel = viewModel;
  }
}
