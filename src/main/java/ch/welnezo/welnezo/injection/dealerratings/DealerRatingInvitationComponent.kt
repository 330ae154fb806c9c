/*
 * Dagger component, scoped per activity, that injects DealerRatingInvitationActivity from
 * DealerRatingInvitationModule and objects exposed by AutoScout24Component.
 */
package ch.welnezo.welnezo.injection.dealerratings

import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(dependencies = [AutoScout24Component::class], modules = [DealerRatingInvitationModule::class])
interface DealerRatingInvitationComponent {
    fun inject(dealerRatingInvitationActivity: DealerRatingInvitationActivity)
}
