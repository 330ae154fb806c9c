/*
 * Sealed root of dealer page states; each subclass passes the account id.
 */
package ch.welnezo.welnezo.presentation.dealerpages.uimodels

sealed class DealerPageState(val accountId: Int)
