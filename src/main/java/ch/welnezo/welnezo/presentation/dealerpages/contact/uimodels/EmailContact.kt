package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

/**
 * Car Dealer email contact information
 */
class EmailContact(accountId: Int, title: String, desc: String) : ContactData(accountId, title, desc)
