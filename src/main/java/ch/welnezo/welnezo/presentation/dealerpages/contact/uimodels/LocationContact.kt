package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

/**
 * Car Dealer location and address information
 */
class LocationContact(val geoString: String, accountId: Int, title: String, desc: String) : ContactData(accountId, title, desc)
