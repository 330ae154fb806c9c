/*
 * Holds up to four optional dealer availability entries and offers them as a list or answers
 * whether video calls exist.
 */
package ch.welnezo.welnezo.shared.vehicle.models

import java.io.Serializable

class DealerAvailabilities : Serializable {

    private var videoConference: DealerAvailability? = null

    private var onlineCommunication: DealerAvailability? = null

    private var testDrive: DealerAvailability? = null

    private var homeDelivery: DealerAvailability? = null

    /**
     * Adds only non-null entries in fixed order: video conference, online communication, test
     * drive, home delivery; all null gives an empty list.
     */
    fun toDealerAvailabilityList(): List<DealerAvailability> {
        val dealerAvailabilityList: MutableList<DealerAvailability> = ArrayList()
        // Each field is copied to a local so it can be smart-cast, since a mutable property cannot
        // be.
        val videoConference = this.videoConference
        if (videoConference != null) {
            dealerAvailabilityList.add(videoConference)
        }
        val onlineCommunication = this.onlineCommunication
        if (onlineCommunication != null) {
            dealerAvailabilityList.add(onlineCommunication)
        }
        val testDrive = this.testDrive
        if (testDrive != null) {
            dealerAvailabilityList.add(testDrive)
        }
        val homeDelivery = this.homeDelivery
        if (homeDelivery != null) {
            dealerAvailabilityList.add(homeDelivery)
        }
        return dealerAvailabilityList
    }

    /**
     * True only when the video conference entry is set.
     */
    fun isVideoCallAvailable():Boolean {
        return videoConference != null
    }
}
