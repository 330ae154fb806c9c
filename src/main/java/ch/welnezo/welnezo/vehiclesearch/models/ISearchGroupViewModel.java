/*
 * Common contract for every group of the search mask; onDetach is where a group releases whatever
 * it subscribed to.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

/**
 * One group of the search mask: a parameter row, a title, the make/model slots or the new-car
 * shortcut. The mask detaches every group before it rebuilds them.
 */
public interface ISearchGroupViewModel {
    void onDetach();
}
