/*
 * Fills the view model of a dealer rating invitation screen. The injector keeps one provider and,
 * on each injectMembers call, asks it for a view model and passes it to the injectViewModel helper
 * of the presentation base activity.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations;

import ch.welnezo.welnezo.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerRatingInvitationActivity_MembersInjector
        implements MembersInjector<DealerRatingInvitationActivity> {
  private final Provider<DealerRatingInvitationViewModel> viewModelProvider;

  public DealerRatingInvitationActivity_MembersInjector(
      Provider<DealerRatingInvitationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that only wraps the constructor, returning the injector typed as the dagger
   * interface.
   */
  public static MembersInjector<DealerRatingInvitationActivity> create(
      Provider<DealerRatingInvitationViewModel> viewModelProvider) {
    return new DealerRatingInvitationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DealerRatingInvitationActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
