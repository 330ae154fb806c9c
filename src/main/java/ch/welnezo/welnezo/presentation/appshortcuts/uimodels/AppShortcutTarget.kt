/*
 * Launcher shortcut destinations, each keyed by a string id.
 */
package ch.welnezo.welnezo.presentation.appshortcuts.uimodels

/**
 * Destinations of the launcher shortcuts. The id is both the shortcut id and the value of the
 * splash screen's "extra.appShortcutTarget" extra.
 */
enum class AppShortcutTarget(val id: String) {
    LastSearches("lastSearches"),
    Favorites("favorites"),
    MyListings("myListings");

    companion object {
        /**
         * Exact, case-sensitive match: "favorites" gives Favorites, while "Favorites", an unknown
         * id or null gives null.
         */
        @JvmStatic
        fun fromId(id: String?): AppShortcutTarget? = values().firstOrNull { it.id == id }
    }
}
