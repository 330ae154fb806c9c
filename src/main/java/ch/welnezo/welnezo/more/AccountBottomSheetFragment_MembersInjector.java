/*
 * Sets the accountViewModel field of an AccountBottomSheetFragment. injectMembers() asks the held
 * provider for a view model on every call. The static injectAccountViewModel() takes a ready
 * value, which lets a component assign the field without creating this class.
 */
package ch.welnezo.welnezo.more;

import ch.welnezo.welnezo.more.viewmodel.AccountViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBottomSheetFragment_MembersInjector implements MembersInjector<AccountBottomSheetFragment> {
  private final Provider<AccountViewModel> accountViewModelProvider;

  public AccountBottomSheetFragment_MembersInjector(
      Provider<AccountViewModel> accountViewModelProvider) {
    this.accountViewModelProvider = accountViewModelProvider;
  }

  public static MembersInjector<AccountBottomSheetFragment> create(
      Provider<AccountViewModel> accountViewModelProvider) {
    return new AccountBottomSheetFragment_MembersInjector(accountViewModelProvider);
  }

  @Override
  public void injectMembers(AccountBottomSheetFragment instance) {
    injectAccountViewModel(instance, accountViewModelProvider.get());
  }

  public static void injectAccountViewModel(AccountBottomSheetFragment instance,
      AccountViewModel accountViewModel) {
    // Writes the field directly, replacing any value already there, so the field must stay visible
    // from this package.
    instance.accountViewModel = accountViewModel;
  }
}
