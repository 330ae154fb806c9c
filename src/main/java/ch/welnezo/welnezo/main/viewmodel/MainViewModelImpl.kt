/*
 * Backs the main screen: it builds localized navigation labels once at construction, caches the
 * latest authorized user from the user service, and turns the dealer rating service's unwatched
 * GUID list into a count stream. The login and dealer checks read the cached user, so both return
 * false until the first user emission arrives. Tracking calls read the current counts at call time
 * and forward them to MainTracking.
 */
package ch.welnezo.welnezo.main.viewmodel

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.notifications.NotificationHitService
import ch.welnezo.welnezo.main.model.NavigationUIModel
import ch.welnezo.welnezo.main.tracking.MainTracking
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import rx.schedulers.Schedulers

import timber.log.Timber

class MainViewModelImpl @Inject constructor(
    localizationService: ILocalizationService,
    userService: IUserService,
    private val notificationHitService: NotificationHitService,
    private val favoriteService: IVehicleFavoriteService,
    dealerRatingService: DealerRatingService,
    schedulersProvider: SchedulersProvider,
    private val tracking: MainTracking
) : BaseViewModel(localizationService),
    MainViewModel {

    override val navigationUIModel: NavigationUIModel

    /**
     * Set by the user subscription on an io thread; null means no authorized user or a failed user
     * stream.
     */
    private var currentUser: User? = null

    /**
     * Replays the latest count to each new subscriber, so a badge subscribed after the count
     * arrived still receives it.
     */
    private val unwatchedGuidsSource: BehaviorSubject<Int> = BehaviorSubject.create<Int>()

    override fun onUnwatchedNotifications(): Observable<List<Int>> =
        notificationHitService.onUnwatchedIds()

    override fun onUnwatchedGuidsReceived(): Observable<Int> = unwatchedGuidsSource

    init {
        navigationUIModel = NavigationUIModel(
            search = localizationService.localize("dashboard.buttontitle.search"),
            sell = localizationService.localize("dashboard.buttontitle.insertion"),
            favorites = localizationService.localize("dashboard.buttontitle.favorites"),
            searchJobs = localizationService.localize("bottomNav.searchJobs.title"),
            more = localizationService.localize("bottomNav.more.title")
        )

        // Uses RxJava 1 Schedulers and addSubscription, unlike the RxJava 2 disposable chain
        // below.
        val authorizedUserSubscription = userService.onAuthorizedUserChanged()
            .subscribeOn(Schedulers.io())
            .subscribe({ user ->
                currentUser = user
            }, { error ->
                Timber.e("Failed to get authorized user with error $error")
                // On error the user counts as logged out, so both user checks return false.
                currentUser = null
            })
        addSubscription(authorizedUserSubscription)

        addDisposable(
            dealerRatingService.getUnwatchedGuids()
                .map { list ->
                    Timber.d("unwatchedGuids: ${list.size}")
                    // Only the list length moves on; e.g. three unwatched GUIDs emit 3.
                    list.size
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    {
                        // Runs on the main thread because of observeOn, so subscribers of the
                        // subject receive counts there.
                        unwatchedGuidsSource.onNext(it)
                    },
                    { Timber.e(it) }
                )
        )
    }

    override fun isUserLoggedIn(): Boolean = currentUser != null

    /**
     * A null user makes the comparison false, so a logged-out user is never a dealer.
     */
    override fun isDealer(): Boolean = currentUser?.isDealer() == true

    override fun trackOpenFavorite() {
        // Reads the favourite count at the moment the screen opens.
        tracking.openFavorites(favoriteService.getCount())
    }

    override fun trackOpenNotifications() {
        tracking.openNotification(notificationHitService.getCount())
    }

    override fun trackOpenInsertion() {
        tracking.openInsertion()
    }
}
