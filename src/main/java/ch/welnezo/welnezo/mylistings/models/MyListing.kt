/*
 * Holds the data for one listing as mutable properties that start at zero or null. Implementing
 * Serializable lets a whole instance be put into intent extras or bundles and read back as one
 * object.
 */
package ch.welnezo.welnezo.mylistings.models

import ch.welnezo.welnezo.shared.vehicle.models.Booster
import ch.welnezo.welnezo.shared.vehicle.models.Image

import java.io.Serializable
import java.util.Date

class MyListing : Serializable {

    var bitwiseEquipment: Long = 0

    var bodyColorId: Int = 0

    var boosterDetail: Booster? = null

    var checkoutUrl: String? = null

    var comments: String? = null

    var conditionTypeId: Int = 0

    var dateHitsReset: Date? = null

    var dateNewFlagExpires: Date? = null

    var dateTopListing: Date? = null

    var dateValidFrom: Date? = null

    var editAdUrl: String? = null

    var firstRegMonth: Int = 0

    var firstRegYear: Int = 0

    var hits: Int = 0

    var hitsPerDay: Int = 0

    var hitsYesterday: Int = 0

    var id: Int = 0

    var images: Image? = null

    var km: Int = 0

    var make: String? = null

    /**
     * Nullable unlike most numeric fields, so a missing make id stays null instead of reading as
     * zero; modelId and publicationDurationDaysLeft work the same way.
     */
    var makeId: Int? = null

    var maxNumberOfImages: Int = 0

    var modelId: Int? = null

    var price: Int = 0

    var priceOriginal: Int = 0

    var productsUrl: String? = null

    var providerId: Int = 0

    var publicationDurationDaysLeft: Int? = null

    var publicationUrl: String? = null

    var status: Int = 0

    var statusText: String? = null

    var teaser: String? = null

    var typeName: String? = null

    var vehicleTypeId: Int = 0
}
