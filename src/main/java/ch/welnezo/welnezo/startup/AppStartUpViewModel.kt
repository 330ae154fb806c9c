/*
 * Declares the start-up contract: attach and detach lifecycle calls, cookie banner actions,
 * recording an update-prompt response, and a stream of start-up UI models.
 */
package ch.welnezo.welnezo.startup

import ch.welnezo.welnezo.startup.uimodels.AppStartUpUiModel
import ch.welnezo.welnezo.startup.uimodels.GdprCookieBannerUiModel

import io.reactivex.Flowable

interface AppStartUpViewModel {
    fun onAttach(osVersion: Int, appVersion: String)
    fun onDetach()
    fun onOpenCookieInformation(uiModel: GdprCookieBannerUiModel, englishScreenName: String)
    fun onCloseCookieBanner(uiModel: GdprCookieBannerUiModel, englishScreenName: String)
    val appStartUpUiModel: Flowable<AppStartUpUiModel>
    fun setAppUpdateResponse()
}
