/*
 * Maps each push category to the lowercase string held in value.
 */
package ch.welnezo.core.android.notification.entities

enum class PushType(val value: String) {
    System("system"),
    SearchJob("searchjob"),
    SellerRating("sellerrating")
}
