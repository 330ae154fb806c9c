package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

/**
 * Car Dealer phone contact information
 */
class PhoneContact(val phoneNumber: String, val phoneType: Int, accountId: Int, desc: String) : ContactData(accountId, phoneNumber, desc)
