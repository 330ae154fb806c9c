/*
 * Contract for building the contact section's UI model from an account id and a dealer page and
 * contact, either of which may be null.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.transformers

import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel

interface DealerPageContactTransformer {
    fun transform(accountId: Int, dealer: DealerPage?, contact: DealerContact?): DealerPageContactUiModel
}
