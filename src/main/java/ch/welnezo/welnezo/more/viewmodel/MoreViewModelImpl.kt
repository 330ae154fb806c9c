/*
 * Assembles the entries of a menu screen as a list of MoreFeature items from localized titles, the
 * user's own-vehicle count, dealer-rating invitation data and the login state, and publishes it
 * through a replaying subject that views observe. At construction it first emits a list built with
 * a vehicle count of zero, then a full one, and rebuilds the list whenever the app user or the
 * invitations emit, or when refreshFeatureList is called. Every rebuild runs on the io scheduler,
 * delivers on the main thread and is registered with addDisposable. Feature selection and login
 * only forward to tracking.
 */
package ch.welnezo.welnezo.more.viewmodel

import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase
import ch.welnezo.welnezo.more.tracking.MoreTracking
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.shared.user.services.IUserService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

class MoreViewModelImpl @Inject constructor(
    private val localizationService: ILocalizationService,
    private val userPropertyCountUseCase: UserPropertyCountUsecase,
    private val userService: IUserService,
    private val dealerRatingService: DealerRatingService,
    private val schedulersProvider: SchedulersProvider,
    private val tracking: MoreTracking
) : BaseViewModel(localizationService), MoreViewModel {

    /**
     * A BehaviorSubject with no initial value: observers see nothing until the first list is
     * pushed, then each new observer gets the latest list at once.
     */
    private val featureListSource: BehaviorSubject<List<MoreFeature>> = BehaviorSubject.create()
    private val openUriEvent: PublishSubject<String> = PublishSubject.create()

    /**
     * Both subscriptions start here, so list work begins as soon as the view model is created,
     * before any view subscribes.
     */
    init {
        addDisposable(
            initFeatureList()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    { },
                    { Timber.e("Failed to get feature list with error: $it") }
                )
        )

        // combineLatest emits only after both the user and the invitations have emitted once, then
        // again on each later emission of either; the combined value is discarded and serves only
        // as a trigger. An error from either source or from a rebuild ends this stream after
        // logging.
        addDisposable(
            Observable.combineLatest(
                userService.observeAppUser(),
                dealerRatingService.getInvitations(),
                BiFunction { _: User, _: List<DealerRatingInvitation> -> true }
            ).flatMapSingle {
                // flatMapSingle subscribes to each rebuild as it is triggered, so overlapping
                // rebuilds are published in the order they finish.
                collectFeatureList()
            }.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    { featureListSource.onNext(it) },
                    { Timber.e("Failed to get feature list with error: $it") }
                )
        )
    }

    /**
     * Each call subscribes a new rebuild and adds another disposable; a failure is only logged and
     * leaves the last published list in place.
     */
    override fun refreshFeatureList() {
        addDisposable(
            collectFeatureList()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    { featureListSource.onNext(it) },
                    { Timber.e("Failed to get feature list with error: $it") }
                )
        )
    }

    override fun onOpenUri(): Observable<String> {
        return openUriEvent
    }

    override fun onFeatureListChanged(): Observable<List<MoreFeature>> {
        return featureListSource
    }

    /**
     * Only dealer rating, new car and my listing are tracked; my listing passes the raw vehicle
     * count, not the capped label.
     */
    override fun selectFeature(feature: MoreFeature) {
        when (feature) {
            is MoreFeature.DealerRating -> { tracking.openDealerRating() }
            is MoreFeature.NewCar -> { tracking.openNewCar() }
            is MoreFeature.MyListing -> { tracking.openMyListing(feature.numberOfListings) }
            else -> { } // Not tracked
        }
    }

    override fun openLogin() {
        tracking.openLogin()
    }

    /**
     * Publishing the zero-count list first lets the screen render before the vehicle count request
     * completes; if that first build fails, the full list is not built here.
     */
    private fun initFeatureList(): Completable {
        return generateFeatureList(0)
            .doOnSuccess(featureListSource::onNext)
            .flatMap { collectFeatureList() }
            .doOnSuccess(featureListSource::onNext)
            .ignoreElement()
    }

    private fun collectFeatureList(): Single<List<MoreFeature>> {
        return getNumberOfOwnVehicles()
            .flatMap(::generateFeatureList)
    }

    /**
     * Reads only the first value of the invitations and unwatched GUIDs streams; firstOrError
     * makes the Single fail if either completes without a value. Example: 2 invitations and 1
     * unwatched GUID add a dealer-rating entry with count 1, while 0 invitations leave it out. The
     * entry order is fixed by the add calls below.
     */
    private fun generateFeatureList(ownVehicles: Int): Single<List<MoreFeature>> {
        return dealerRatingService.getInvitations().firstOrError()
            .zipWith(
                dealerRatingService.getUnwatchedGuids().firstOrError(),
                BiFunction { invitations: List<DealerRatingInvitation>, unwatchedGuids: List<String> ->
                    Pair(invitations.size, unwatchedGuids.size)
                }
            )
            .map { (invitationSize, unwatchedSize) ->
                mutableListOf<MoreFeature>().apply {
                    add(generateAccountHeaderItem())

                    if (invitationSize > 0) {
                        add(generateDealerRating(unwatchedSize))
                    }

                    add(generateMyListing(ownVehicles))

                    val titleDealer = localizationService.localize("dashboard.buttontitle.dealersearch")
                    add(MoreFeature.Dealer(titleDealer))

                    if (BuildConfigUtil.isAS24()) {
                        val titleNewCar = localizationService.localize("dashboard.buttontitle.newcarsearch")
                        add(MoreFeature.NewCar(titleNewCar))
                    }

                    val titleInsurance = localizationService.localize("dashboard.buttontitle.insurance")
                    add(MoreFeature.Insurance(titleInsurance))

                    val titleLanguage = localizationService.localize("contextmenu.language.selection")
                    add(MoreFeature.Language(titleLanguage))

                    val titleFeedback = localizationService.localize("dashboard.buttontitle.feedback")
                    add(MoreFeature.Feedback(titleFeedback))

                    val titleAbout = localizationService.localize("dashboard.buttontitle.about")
                    add(MoreFeature.About(titleAbout))

                    // The settings entry has a literal, unlocalized title and is added only when
                    // the build is not live.
                    if (!BuildConfigUtil.isLive()) {
                        add(MoreFeature.Setting("Settings"))
                    }
                }
            }
    }

    private fun generateDealerRating(unwatchedGuids: Int): MoreFeature.DealerRating {
        val title = localizationService.localize("more.dealerRatings")
        return MoreFeature.DealerRating(title, unwatchedGuids)
    }

    /**
     * Examples: 5 vehicles give "title (5)", 0 give the plain title, 150 give "title (99+)", and
     * the item still carries 150.
     */
    private fun generateMyListing(ownVehicles: Int): MoreFeature.MyListing {
        val numberOfListings = transformCount(ownVehicles)

        val title = if (numberOfListings.isNotBlank()) {
            "${localizationService.localize("dashboard.buttontitle.mylistings")} ($numberOfListings)"
        } else {
            localizationService.localize("dashboard.buttontitle.mylistings")
        }

        return MoreFeature.MyListing(title, ownVehicles)
    }

    private fun getNumberOfOwnVehicles(): Single<Int> {
        return userPropertyCountUseCase.refreshUserPropertyCount().map { it.numberOfOwnVehicles }
    }

    /**
     * More than 99 yields "99+", 1 to 99 yields the number itself, and zero or a negative count
     * yields an empty string, which the caller treats as no suffix.
     */
    private fun transformCount(input: Int): String {

        fun transform(count: Int) = if (count > COUNT_LIMIT) {
            "${COUNT_LIMIT}+"
        } else if (count > 0) {
            "$count"
        } else {
            ""
        }

        return transform(input)
    }

    /**
     * Title and description follow isLoggedIn, while the user line comes from getAuthorizedUser: a
     * dealer shows the username if present, otherwise the email; with no authorized user it is an
     * empty string.
     */
    private fun generateAccountHeaderItem(): MoreFeature.AccountHeader {
        val loggedIn = userService.isLoggedIn()

        val title =
            if (loggedIn) localizationService.localize("account.sectiontitle.youaresignedinas")
            else localizationService.localize("dashboard.buttontitle.account")

        val user = userService.getAuthorizedUser()?.let {
            if (it.isDealer()) {
                userService.getUsername() ?: it.email
            } else {
                it.email
            }
        } ?: ""

        val description =
            if (loggedIn) localizationService.localize("bottomNav.more.manageAccount")
            else localizationService.localize("dashboard.buttontitle.signin")

        return MoreFeature.AccountHeader(title, user, description, loggedIn)
    }

    companion object {
        /**
         * Counts above this value are shown as "99+" in the listing label.
         */
        private const val COUNT_LIMIT = 99
    }
}
