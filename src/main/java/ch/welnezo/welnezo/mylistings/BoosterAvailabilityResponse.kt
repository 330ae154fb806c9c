/*
 * Wraps a boolean availability flag and its metadata as an IResponse; getData ignores the headers
 * and returns the flag.
 */
package ch.welnezo.welnezo.mylistings

import ch.welnezo.welnezo.shared.models.IResponse
import ch.welnezo.welnezo.shared.models.MetaData

class BoosterAvailabilityResponse(private val isAvailable: Boolean, private val metaData: MetaData) :
    IResponse<Boolean> {
    override fun getMetaData() = metaData

    override fun getData(headers: Map<String, List<String>>) = isAvailable
}
