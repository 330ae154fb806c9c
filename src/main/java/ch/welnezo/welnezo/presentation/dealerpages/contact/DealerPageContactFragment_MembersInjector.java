/*
 * Injects the members of DealerPageContactFragment. The view model goes through
 * BaseFragment_MembersInjector, and injectShowIDListener writes the show-ID listener straight into
 * the fragment's field. Both values come from providers, and each provider is resolved once per
 * injectMembers call.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageContactFragment_MembersInjector implements MembersInjector<DealerPageContactFragment> {
  private final Provider<DealerPageContactViewModel> mViewModelProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public DealerPageContactFragment_MembersInjector(
      Provider<DealerPageContactViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<DealerPageContactFragment> create(
      Provider<DealerPageContactViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new DealerPageContactFragment_MembersInjector(mViewModelProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(DealerPageContactFragment instance) {
    // The base fragment's view model is set first, then the fragment's own listener field.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
  }

  public static void injectShowIDListener(DealerPageContactFragment instance,
      ShowIDListener showIDListener) {
    // Direct field access requires showIDListener to be non-private and reachable from this
    // package.
    instance.showIDListener = showIDListener;
  }
}
