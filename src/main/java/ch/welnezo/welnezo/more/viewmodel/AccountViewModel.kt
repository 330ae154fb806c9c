/*
 * Contract for the account screen: two streams the view observes (URIs to open and the feature
 * list) and two user actions, change password and logout.
 */
package ch.welnezo.welnezo.more.viewmodel

import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.shared.models.IBaseViewModel

import io.reactivex.Observable

interface AccountViewModel : IBaseViewModel {

    fun onOpenUri(): Observable<String>

    fun onAccountFeatureListChanged(): Observable<List<MoreFeature>>

    /** Trigger change password event. */
    fun changePassword()

    fun logout()
}
