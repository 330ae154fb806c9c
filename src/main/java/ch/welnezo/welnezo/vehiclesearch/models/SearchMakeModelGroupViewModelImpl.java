/*
 * No-op group for the make/model area, letting it sit in the mask's group list beside the rows and
 * titles.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

/**
 * Holds no state of its own, so there is nothing to release on detach.
 */
public class SearchMakeModelGroupViewModelImpl implements SearchMakeModelGroupViewModel {
    @Override
    public void onDetach() {
        // nothing to release
    }
}
