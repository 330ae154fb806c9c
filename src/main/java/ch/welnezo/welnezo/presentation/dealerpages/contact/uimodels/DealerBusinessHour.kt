package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

import android.util.Pair

/**
 * Car Dealer business hours information
 */
class DealerBusinessHour(val sectionHeader: String?, val title: String, val message: String?, var hours: List<Pair<String, String>>)
