/*
 * Carries an error code and message; the message is passed to Throwable, so message returns
 * errorMsg.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

data class UserAddressException(val errorCode: Int, val errorMsg: String) : Throwable(errorMsg)
