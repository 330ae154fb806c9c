/*
 * Publishes the current user's property counts through a subject. On construction it loads the
 * stored count once on the io scheduler, and each refreshUserPropertyCount later gets a new count,
 * saves it and pushes it to the same subject.
 */
package ch.welnezo.welnezo.domain.users

import ch.welnezo.welnezo.domain.users.models.PropertyCount
import ch.welnezo.welnezo.domain.users.repositories.UserRepository
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class UserPropertyCountUsecase @Inject constructor(
    internal val repository: UserRepository,
    internal val favoriteService: IVehicleFavoriteService,
    private val userService: IUserService
) {

    /**
     * Replays the latest count to new subscribers, and is fed by both the first load and every
     * refresh.
     */
    private val mPropertyCount = BehaviorSubject.create<PropertyCount>()

    private var mDisposables: CompositeDisposable? = null

    /**
     * Id 0 stands for no authorized user. A read error becomes an empty PropertyCount, so the
     * subject still receives a value.
     */
    init {
        (userService.getAuthorizedUser()?.id ?: 0).apply {
            mDisposables = RxUtil.addDisposable(
                mDisposables,
                repository.getUserPropertyCount(this)
                    .onErrorReturnItem(PropertyCount())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        mPropertyCount.onNext(it)
                    }, Timber::e)
            )
        }
    }

    /**
     * The user id is read at call time, but the branch and the fetch run only when the returned
     * Single is subscribed.
     */
    fun refreshUserPropertyCount() = (userService.getAuthorizedUser()?.id ?: 0).let { userId ->
        Single.defer {
            if (userId == 0) {
                // Without a logged-in user only the locally stored favorites are counted
                Single.fromCallable {
                    PropertyCount().apply {
                        numberOfFavoriteVehicles = favoriteService.getCount()
                    }
                }
            } else {
                repository.fetchUserPropertyCount(userId)
            }
        }.doOnSuccess { userPropertyCount ->
            repository.saveUserPropertyCount(userId, userPropertyCount)
            // The result is saved under userId before it is emitted, even under id 0.
            mPropertyCount.onNext(userPropertyCount)
        }
    }
}
