/*
 * Fills a DealerSearchFragment's two injected fields from providers. The view model goes through
 * BaseFragment's injector and the ShowIDListener is assigned directly. Each injectMembers call
 * asks both providers for an instance again.
 */
package ch.welnezo.welnezo.dealersearch.controllers;

import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSearchFragment_MembersInjector implements MembersInjector<DealerSearchFragment> {
  private final Provider<IDealerNewSearchViewModel> mViewModelProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public DealerSearchFragment_MembersInjector(
      Provider<IDealerNewSearchViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<DealerSearchFragment> create(
      Provider<IDealerNewSearchViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new DealerSearchFragment_MembersInjector(mViewModelProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(DealerSearchFragment instance) {
    // The view model is injected before the ShowIDListener. Both must be set before the fragment's
    // onResume reads them.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
  }

  public static void injectShowIDListener(DealerSearchFragment instance,
      ShowIDListener showIDListener) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.showIDListener = showIDListener;
  }
}
