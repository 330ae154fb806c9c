/*
 * Contract for a section title: a fixed text plus a stream telling when to show it.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import rx.Observable;

/**
 * A section title of the search mask.
 */
public interface ISearchTitleViewModel extends ISearchGroupViewModel {
    String getTitle();

    Observable<Boolean> onVisible();
}
