/*
 * Lists channels, each with a fixed numeric id, so ids stay stable if entries are reordered.
 */
package ch.welnezo.core.entities

enum class Channel(val id: Int) {
    PublicWeb(1), IPhone(2), MobileWeb(3), Android(4), IPad(5)
}
