package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

/**
 * Base Class for Contact Information for a Car Dealer
 */
sealed class ContactData(val accountId: Int, val title: String?, val desc: String?)
