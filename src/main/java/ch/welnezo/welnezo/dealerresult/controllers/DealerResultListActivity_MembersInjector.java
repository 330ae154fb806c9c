/*
 * Injects a DealerResultListActivity from two providers: one for the view model, which goes into
 * the base activity's field, and one for the ShowIDListener field. A fresh value is fetched from
 * each provider on every injectMembers call. The static injectShowIDListener writes the field
 * directly, which needs this class to share the activity's package, since the field is
 * package-private.
 */
package ch.welnezo.welnezo.dealerresult.controllers;

import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerResultListActivity_MembersInjector implements MembersInjector<DealerResultListActivity> {
  private final Provider<IDealerResultListViewModel> mViewModelProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public DealerResultListActivity_MembersInjector(
      Provider<IDealerResultListViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<DealerResultListActivity> create(
      Provider<IDealerResultListViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new DealerResultListActivity_MembersInjector(mViewModelProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(DealerResultListActivity instance) {
    // The view model is set through the base activity's injector first, then the listener is set
    // on this activity's own field.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
  }

  public static void injectShowIDListener(DealerResultListActivity instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }
}
