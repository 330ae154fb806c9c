/*
 * Contract for the "more" screen: streams of URIs to open and the feature list, plus actions to
 * select a feature, open login and refresh the list.
 */
package ch.welnezo.welnezo.more.viewmodel

import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.shared.models.IBaseViewModel

import io.reactivex.Observable

interface MoreViewModel : IBaseViewModel {

    fun onOpenUri(): Observable<String>
    fun onFeatureListChanged(): Observable<List<MoreFeature>>

    fun selectFeature(feature: MoreFeature)

    fun openLogin()

    fun refreshFeatureList()
}
