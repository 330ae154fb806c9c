/*
 * Base of every hit-list row; NotificationGroupType's declaration order sets the order of the
 * sections.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels

/**
 * One row of the notification hit list: a section header, a vehicle or the empty row.
 */
abstract class NotificationItemUiModel

/**
 * The day section a hit was notified in.
 */
enum class NotificationGroupType {
    TODAY, YESTERDAY, OLDER
}
