/*
 * Supplies the account screen's feature list, with localized change-password and sign-out titles,
 * and handles those two actions. init builds the list on the io scheduler and delivers it on the
 * main thread into a BehaviorSubject, so a view that subscribes later still gets the last list.
 * changePassword gets a security token, fills a localized URL template with it and emits the
 * result on a PublishSubject. It shows a progress message before the request and clears it on
 * success and on failure. logout hands off to the user service and records tracking.
 */
package ch.welnezo.welnezo.more.viewmodel

import ch.welnezo.welnezo.more.tracking.MoreTracking
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.user.services.IUserService

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

class AccountViewModelImpl @Inject constructor(
    private val applicationService: IApplicationService,
    private val localizationService: ILocalizationService,
    private val userService: IUserService,
    private val schedulersProvider: SchedulersProvider,
    private val tracking: MoreTracking
) : BaseViewModel(localizationService), AccountViewModel {

    /**
     * A BehaviorSubject replays the latest list to each new subscriber, so the view can subscribe
     * after init has already emitted.
     */
    private val accountFeatureListSource: BehaviorSubject<List<MoreFeature>> = BehaviorSubject.create()
    override fun onAccountFeatureListChanged(): Observable<List<MoreFeature>> = accountFeatureListSource

    /**
     * A PublishSubject does not replay, so a URI emitted while nothing is subscribed is not
     * delivered.
     */
    private val openUriEvent: PublishSubject<String> = PublishSubject.create()
    override fun onOpenUri(): Observable<String> = openUriEvent

    init {
        val featureList = getFeatureList()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe({
                accountFeatureListSource.onNext(it)
            }, {
                Timber.e(it)
            })
        // Registered with the base view model so this subscription is held with its other
        // disposables.
        addDisposable(featureList)
    }

    override fun changePassword() {
        // The progress message goes out before the token request, and both callbacks below clear
        // it by sending null.
        sendProgressMessage(localizationService.localize("matches.navbartitle.loading"))
        userService.getSecurityToken().map { securityToken ->
            generateChangePasswordUrl(securityToken)
        }.subscribeOn(schedulersProvider.legacyIO())
            .observeOn(schedulersProvider.legacyMainThread())
            .subscribe({ accountUrl ->
                sendProgressMessage(null)
                tracking.changePassword()
                // The URI is emitted only after tracking records the change-password action.
                openUriEvent.onNext(accountUrl)
            },
                {
                    sendProgressMessage(null)
                    // The toast text comes from getApiErrorMessage, which picks between the
                    // no-internet and generic failure texts.
                    sendToastMessage(getApiErrorMessage(it))
                }
            )
    }

    override fun logout() {
        userService.logout()
        tracking.logout()
    }

    private fun generateChangePasswordUrl(securityToken: String?): String {
        // device type 2 is a tablet
        val url = when (applicationService.getDeviceType()) {
            // Any other device type gets the phone URL.
            2 -> localizationService.localize("account.changepwd.url.tablet")
            else -> localizationService.localize("account.changepwd.url.phone")
        }
        // The template's {0} becomes the token and {1} the back-to-app URL. For example,
        // "a={0}&b={1}" with token "t1" and back URL "x" gives "a=t1&b=x". A null token puts
        // nothing in place of {0}.
        var formatedString = url.replace("{0}", securityToken ?: "")
        formatedString = formatedString.replace("{1}", applicationService.getBackToAppUrl())
        return formatedString
    }

    private fun getApiErrorMessage(throwable: Throwable): String {
        // Only an ApiError whose httpStatusCode is -1 selects the no-internet text. Any other
        // status or exception type gets the generic failure text.
        val isNetworkError = throwable is ApiError && throwable.metaData.httpStatusCode == -1
        return if (isNetworkError) {
            localizationService.localize("hud.statustext.nointernet")
        } else {
            localizationService.localize("hud.statustext.otherfailure")
        }
    }

    /**
     * fromCallable runs the localization lookups only when the list is subscribed to, so from init
     * they run on the io scheduler.
     */
    private fun getFeatureList(): Single<List<MoreFeature>> = Single.fromCallable {

        val changePassword = localizationService.localize("account.buttontitle.changepassword")
        val signOut = localizationService.localize("account.buttontitle.signout")

        val featureList = listOf(
            MoreFeature.AccountChangePassword(changePassword),
            MoreFeature.Logout(signOut)
        )
        return@fromCallable featureList
    }
}
