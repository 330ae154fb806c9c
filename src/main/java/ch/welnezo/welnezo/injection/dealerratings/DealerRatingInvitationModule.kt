/*
 * Maps the dealer rating invitation screen's view model, transformer and tracking interfaces to
 * their implementations, one shared instance of each per activity-scoped component.
 */
package ch.welnezo.welnezo.injection.dealerratings

import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationViewModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationViewModelImpl
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTracking
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTrackingImpl
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformer
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformerImpl
import ch.welnezo.welnezo.shared.services.ActivityScope
import dagger.Binds
import dagger.Module

@Module
interface DealerRatingInvitationModule {
    @Binds
    @ActivityScope
    fun bindsViewModel(impl: DealerRatingInvitationViewModelImpl): DealerRatingInvitationViewModel

    @Binds
    @ActivityScope
    fun bindTransformer(impl: DealerRatingInvitationTransformerImpl): DealerRatingInvitationTransformer

    @Binds
    @ActivityScope
    fun bindTracking(impl: DealerRatingInvitationTrackingImpl): DealerRatingInvitationTracking
}
