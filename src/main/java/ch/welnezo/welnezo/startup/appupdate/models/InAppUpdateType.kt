/*
 * Links each update type to the Play Core AppUpdateType id the update APIs take.
 */
package ch.welnezo.welnezo.startup.appupdate.models

import com.google.android.play.core.install.model.AppUpdateType

enum class InAppUpdateType(val id: Int) {
    FLEXIBLE(AppUpdateType.FLEXIBLE),
    IMMEDIATE(AppUpdateType.IMMEDIATE)
}
