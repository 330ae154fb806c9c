package ch.scout24.components.listeners

/**
 * Listener for items within a simple select list.
 * Can be used to implement Navigation bars, AppBars, Menu bars, Dropdown menu and in-list action-buttons.
 */
interface OnItemClickListener<T> {
    /**
     * Indicate that an item was clicked.
     *
     * @param item that was clicked
     */
    fun onItemClicked(item: T)
}
