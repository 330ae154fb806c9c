/*
 * Contract for the contact-data editing screen. It exposes the contact attributes and a
 * billing-contact signal as Flowable streams, takes attribute edits one at a time, and saves them
 * through a Completable.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels

import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactDataUiModel
import io.reactivex.Completable
import io.reactivex.Flowable

interface EditListingContactViewModel {

    val contactAttributesUiModel: Flowable<ContactDataUiModel>

    val openBillingContact: Flowable<Int>

    fun initAttributes()

    fun onAttributeChanged(attribute: ContactAttributeUiModel)

    fun localize(key: String): String

    fun saveContactData(): Completable
}
