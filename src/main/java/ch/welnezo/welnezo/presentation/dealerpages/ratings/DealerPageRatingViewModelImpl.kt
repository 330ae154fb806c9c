/*
 * Drives a dealer's ratings screen by loading ratings page by page and the dealer page alongside
 * them, then turning both into UI models on a stream that replays the latest model. initWith
 * stores the summary figures from the caller and starts the dealer load. fetchNextPage pushes each
 * growing ratings list into a subject, and final failures go to an error subject. onAttach merges
 * both subjects through the transformer into the data stream, so onAttach must run before
 * onDataUpdated is read or a page is fetched. Ratings and dealer results are applied after
 * observeOn(mainThread).
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings

import ch.welnezo.welnezo.domain.dealerpages.DealerPageRatingUsecase
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase
import ch.welnezo.welnezo.domain.dealerpages.exceptions.InactiveRatingException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.NoRatingException
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformer
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DealerPageRatingViewModelImpl @Inject constructor(
    localizationService: ILocalizationService,
    private val dealerPageUsecase: DealerPageUsecase,
    private val ratingUsecase: DealerPageRatingUsecase,
    private val transformer: DealerPageRatingTransformer,
) : BaseViewModel(localizationService), DealerPageRatingViewModel {

    companion object {
        /**
         * Ratings requested per call; the offset is the number already held, so after two full
         * pages the next request starts at 100.
         */
        private const val PAGE_SIZE = 50
    }

    /**
     * One minute, 60000 ms, used by hasMore to allow another request after loading has stopped.
     */
    private val mRefreshInterval: Long = TimeUnit.MINUTES.toMillis(1)
    private var mAccountId: Int = 0
    private var mCompanyName: String? = null
    private val mRatingsEvent: PublishSubject<List<DealerRating>> = PublishSubject.create()
    private val mErrorEvent: PublishSubject<Throwable> = PublishSubject.create()
    private val mRatings: ArrayList<DealerRating> = ArrayList<DealerRating>()
    private var mHasMore: Boolean = true
    private var mLastRefresh: Long = 0
    private var mRatingCount: Int = 0
    /**
     * When ratingCount is at or below this, for example 3 or fewer, every ratings emission becomes
     * the error model instead of a list.
     */
    private var mRatingCountLimit = 3
    private var mRatingAverage: Float = 0f
    private var mRatingStars: Map<Int, Int> = HashMap()
    /**
     * Created in onAttach; reading onDataUpdated before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataStream: BehaviorSubject<DealerPageRatingUiModel>
    private var mDisposables: CompositeDisposable? = null
    private var mRatingDisposable: Disposable? = null
    private var mDealerDisposable: Disposable? = null
    private var mDealer: DealerPage? = null

    override fun onAttach() {
        // A new subject per attach means a re-attached view does not receive the model replayed
        // from the previous attach.
        mDataStream = BehaviorSubject.create()
        mDealer = null
        mRatings.clear()
        mHasMore = true
        val onDataReceived = Observable.merge(
            mRatingsEvent
                .map { ratings ->
                    // Too few ratings to show a list; show the error state instead
                    if (mRatingCount <= mRatingCountLimit) {
                        return@map transformer.transformError(mAccountId, mCompanyName, mRatingCount, Throwable())
                    }
                    // Local copy so the smart cast holds, since mDealer is a mutable property that
                    // fetchDealer can reassign.
                    val dealer = mDealer
                    return@map if (dealer == null) {
                        transformer.transform(
                            mAccountId,
                            mCompanyName,
                            mRatingCount,
                            mRatingAverage,
                            mRatingStars,
                            ratings
                        )
                    } else {
                        val model = transformer.transform(dealer, ratings)
                        // When the dealer-based transform yields null, the summary figures from
                        // initWith are used instead.
                        model ?: transformer.transform(
                            mAccountId,
                            mCompanyName,
                            mRatingCount,
                            mRatingAverage,
                            mRatingStars,
                            ratings
                        )
                    }
                }, mErrorEvent.map { throwable ->
                transformer.transformError(
                    mAccountId,
                    mCompanyName,
                    mRatingCount,
                    throwable
                )
            }
        )
        // Kept so onDetach can dispose the merged subscription.
        mDisposables = RxUtil.addDisposable(
            mDisposables,
            onDataReceived.subscribe({ mDataStream.onNext(it) }, { Timber.e(it) })
        )
    }

    override fun onDetach() {
        super.onDetach()
        RxUtil.safetyDispose(mDealerDisposable)
        RxUtil.safetyDispose(mRatingDisposable)
        RxUtil.safetyDispose(mDisposables)
    }

    override fun initWith(
        accountId: Int,
        companyName: String,
        ratingCount: Int,
        ratingAverage: Float,
        ratingStars: Map<Int, Int>,
    ) {
        mAccountId = accountId
        mCompanyName = companyName
        mRatingCount = ratingCount
        mRatingAverage = ratingAverage
        mRatingStars = ratingStars
        // Only the dealer is loaded here; ratings start loading on the first fetchNextPage call.
        fetchDealer(accountId)
    }

    override fun onDataUpdated(): Observable<DealerPageRatingUiModel> {
        return mDataStream
    }

    override fun fetchNextPage() {
        // Retries a dealer load that failed or never ran; fetchDealer ignores the call while a
        // load is still running.
        if (mDealer == null) {
            fetchDealer(mAccountId)
        }
        // && binds tighter than ||, so this returns when a page request is still running or when
        // hasMore is false.
        if (mRatingDisposable != null && !mRatingDisposable!!.isDisposed || !hasMore()) {
            return
        }
        // Stamped before the request so hasMore can allow a retry one minute after this attempt.
        mLastRefresh = System.currentTimeMillis()
        mRatingDisposable = ratingUsecase.getDealerRatings(mAccountId, mRatings.size, PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .map { ratings ->
                mHasMore = true
                // Pages are appended in order, and a copy is emitted so later pages do not change
                // a list already handed out.
                mRatings.addAll(ratings)
                ArrayList(mRatings)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ mRatingsEvent.onNext(it) }, { throwable ->
                mHasMore = !(throwable is NoRatingException || throwable is InactiveRatingException)
                if (throwable is InactiveRatingException) mRatings.clear()
                // The error reaches the UI only when nothing is shown; a NoRatingException on page
                // two keeps the loaded list on screen.
                if (mRatings.isEmpty() && !mHasMore) {
                    mErrorEvent.onNext(throwable)
                }
            })
    }

    private fun fetchDealer(accountId: Int) {
        if (mDealerDisposable != null && !mDealerDisposable!!.isDisposed) {
            return
        }
        mDealerDisposable = dealerPageUsecase.getDealer(accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                mDealer = result
                // Ratings that arrived before the dealer are emitted again so the model is rebuilt
                // with the dealer data.
                if (!mRatings.isEmpty()) {
                    mRatingsEvent.onNext(ArrayList(mRatings))
                }
            }, { Timber.e(it) })
    }

    // Allows another attempt once the refresh interval has passed, even when no more pages are expected
    private fun hasMore(): Boolean {
        // For example, with mHasMore false and the last request 90000 ms ago, 90000 > 60000 makes
        // this true.
        return mHasMore || (System.currentTimeMillis() - mLastRefresh) > mRefreshInterval
    }
}
