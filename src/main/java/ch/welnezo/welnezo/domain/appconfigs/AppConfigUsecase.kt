/*
 * Keeps a single app-shortcut config string in AppConfigRepository under one fixed key.
 */
package ch.welnezo.welnezo.domain.appconfigs

import javax.inject.Inject

class AppConfigUsecase @Inject constructor(
    private val repository: AppConfigRepository
) {

    fun getAppShortcutConfig(): String? {
        return repository.getConfig(CONFIG_APP_SHORT_CUT)
    }

    /**
     * Passing null deletes the entry, so later reads return null and do not return a stale value.
     */
    fun setAppShortcutConfig(value: String?) {
        if (value != null) {
            repository.setConfig(CONFIG_APP_SHORT_CUT, value)
        } else {
            repository.removeConfig(CONFIG_APP_SHORT_CUT)
        }
    }

    /**
     * A non-null config never equals a missing stored value, so that case yields false.
     */
    fun isAppShortcutConfigUpToDate(config: String): Boolean {
        return config == getAppShortcutConfig()
    }

    companion object {
        private const val CONFIG_APP_SHORT_CUT = "config.appShortcut"
    }
}
