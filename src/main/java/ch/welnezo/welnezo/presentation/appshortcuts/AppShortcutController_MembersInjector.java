/*
 * Sets the viewModel field on an existing AppShortcutController. injectMembers takes one
 * AppShortcutViewModel from the provider and assigns it through the static injectViewModel.
 */
package ch.welnezo.welnezo.presentation.appshortcuts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppShortcutController_MembersInjector implements MembersInjector<AppShortcutController> {
  private final Provider<AppShortcutViewModel> viewModelProvider;

  public AppShortcutController_MembersInjector(Provider<AppShortcutViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AppShortcutController> create(
      Provider<AppShortcutViewModel> viewModelProvider) {
    return new AppShortcutController_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AppShortcutController instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The field is written directly, so it must be visible to this package, and it is overwritten if
   * injection runs again.
   */
  public static void injectViewModel(AppShortcutController instance,
      AppShortcutViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
