/*
 * Loads the insurance hub and turns it into observable screen state. syncInsuranceHub fetches on
 * the io scheduler and emits Loading. It pushes the rate comparison link when both its text and
 * URL are present, then flattens the hub into an ordered item list. On the main thread scheduler
 * it then publishes the title, the list and LoadingDone, or on failure a generic error title and
 * LoadingError. Title and state subjects replay their latest value to new subscribers, while the
 * list and link subjects do not, so late subscribers miss those.
 */
package ch.welnezo.utilities.insurance.presentation

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.uimodel.GenericErrorModelService
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubState
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubUiModel
import ch.welnezo.utilities.insurance.view.uimodel.RateComparisonUiModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class InsuranceHubViewModelImpl @Inject constructor(
    private val getInsuranceUseCase: GetInsuranceUseCase,
    private val genericErrorModelService: GenericErrorModelService,
    private val localizationUseCase: LocalizationUseCase,
    private val schedulersProvider: SchedulersProvider,
    @Named("YoutubeToken") private val youtubeToken: String
) : InsuranceHubViewModel {

    companion object {
        /**
         * The lookbehind needs watch?v=, /videos/ or embed/ just before the match, which then runs
         * up to the first #, & or ?; .../watch?v=abc123&t=5 yields abc123.
         */
        private const val YOUTUBE_VIDEO_PATTERN = "(?<=watch\\?v=|/videos/|embed/)[^#&?]*"
    }

    override fun getInsuranceHubObservable(): Observable<List<InsuranceHubUiModel>> =
        _insuranceHubSubject

    override fun getRateComparisonLabelObservable(): Observable<RateComparisonUiModel> =
        _rateComparisonLabelObservable

    private fun getGenericErrorScreenTitle(): String = genericErrorModelService.screenTitle
    private fun getGenericErrorUiModel(): GenericErrorUiModel = genericErrorModelService.errorModel

    override fun getInsuranceHubTitleObservable(): Observable<String> = _insuranceHubTitleObservable
    override fun getInsuranceHubState(): Observable<InsuranceHubState> = _insuranceHubState

    private val compositeDisposable = CompositeDisposable()
    private val _insuranceHubSubject = PublishSubject.create<List<InsuranceHubUiModel>>()
    /**
     * Localized once at construction, unlike the video error text below, which is looked up on
     * every read.
     */
    private val insuranceHubTitle = localizationUseCase.localize("dashboard.buttontitle.insurance")
    private val _videoErrorMessage: String
        get() = localizationUseCase.localize("openVideo.toast.error")
    private val _insuranceHubTitleObservable = BehaviorSubject.create<String>()
    private val _insuranceHubState = BehaviorSubject.create<InsuranceHubState>()
    private val _rateComparisonLabelObservable = PublishSubject.create<RateComparisonUiModel>()

    override fun getVideoErrorMessage(): String = _videoErrorMessage

    override fun setUp() {
        // Gives the screen a title before any sync; a failed sync later swaps in the generic error
        // title and a successful one restores this.
        _insuranceHubTitleObservable.onNext(insuranceHubTitle)
    }

    /**
     * Each call adds a new subscription without disposing earlier ones, so repeated calls run side
     * by side, each emitting its own Loading and result.
     */
    override fun syncInsuranceHub() {
        // doOnSubscribe and doOnSuccess sit before observeOn, so Loading and the link are not
        // moved to the main thread scheduler; doOnSuccess also precedes map, so the link is
        // emitted even if building the list fails.
        compositeDisposable.add(
            getInsuranceUseCase.execute()
                .doOnSubscribe { _insuranceHubState.onNext(InsuranceHubState.Loading) }
                .doOnSuccess(::onTransformRateComparisonLabelItems)
                .map { insuranceHub -> transformDisplayableInsuranceItems(insuranceHub) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    {
                        Timber.d("Insurance data=$it")
                        // Restores the normal title in case an earlier failed sync replaced it
                        // with the error title.
                        _insuranceHubTitleObservable.onNext(insuranceHubTitle)
                        _insuranceHubSubject.onNext(it)
                        _insuranceHubState.onNext(InsuranceHubState.LoadingDone)
                    },
                    {
                        Timber.d("Failed to get insurance data with error $it")
                        // No list is emitted on failure, so observers keep the last list they
                        // received.
                        _insuranceHubTitleObservable.onNext(getGenericErrorScreenTitle())
                        _insuranceHubState.onNext(InsuranceHubState.LoadingError(getGenericErrorUiModel()))
                    }
                )
        )
    }

    override fun cleanUp() {
        // clear disposes every running sync but keeps the composite usable, so syncInsuranceHub
        // still works afterwards.
        compositeDisposable.clear()
    }

    /**
     * Fixed display order: description, each advice, the video, partner title, each logo, top
     * articles title, each article, then the more link. With 2 advices, 3 logos and 4 articles
     * that gives 1+2+1+1+3+1+4+1 = 14 items; empty lists drop only their own items.
     */
    private fun transformDisplayableInsuranceItems(insuranceHub: InsuranceHub): MutableList<InsuranceHubUiModel> {
        val data = mutableListOf<InsuranceHubUiModel>()
        data.add(
            InsuranceHubUiModel.InsuranceDescriptionHubUiModel(
                title = insuranceHub.title,
                description = insuranceHub.description
            )
        )

        data.addAll(insuranceHub.advices.map {
            InsuranceHubUiModel.AdviceUiModel(
                title = it.title,
                content = it.text,
                iconUrl = it.icon.src
            )
        })

        data.add(
            InsuranceHubUiModel.RateComparisonVideoUiModel(
                youtubeVideoId = getYoutubeVideoId(insuranceHub.rateComparison.video.src),
                youtubeToken = youtubeToken
            )
        )

        // partner block
        data.add(
            InsuranceHubUiModel.SectionTitle(
                title = insuranceHub.partner.title
            )
        )

        data.addAll(insuranceHub.partner.logos.map {
            InsuranceHubUiModel.PartnerUiModel(
                logoUrl = it.src
            )
        })
        // end of partner block

        // TopArticles
        data.add(
            InsuranceHubUiModel.SectionTitle(
                title = insuranceHub.topArticles.title
            )
        )

        data.addAll(insuranceHub.topArticles.items.map {
            InsuranceHubUiModel.TopArticleUiModel(
                title = it.title,
                description = it.text,
                photoUrl = it.image,
                articleUrl = it.href,
                trackingLabel = it.gtmLabel
            )
        })

        data.add(
            InsuranceHubUiModel.MoreTopArticlesUiModel(
                label = insuranceHub.topArticles.link.text,
                url = insuranceHub.topArticles.link.href
            )
        )
        // end of TopArticles

        return data
    }

    /**
     * Returns the first pattern match, or an empty string when no marker occurs;
     * .../embed/abc123?rel=0 gives abc123.
     */
    private fun getYoutubeVideoId(src: String): String {
        val compiledPattern: Pattern = Pattern.compile(YOUTUBE_VIDEO_PATTERN)
        val matcher: Matcher = compiledPattern.matcher(src)

        return if (matcher.find()) {
            matcher.group() ?: ""
        } else {
            ""
        }
    }

    /**
     * Runs from doOnSuccess; a blank text or URL emits nothing, leaving observers with any earlier
     * link.
     */
    private fun onTransformRateComparisonLabelItems(insuranceHub: InsuranceHub) {
        val rateComparisonLabel = insuranceHub.rateComparison.link.text
        val rateComparisonUrl = insuranceHub.rateComparison.link.href
        // only update when both of them are not blank
        if (rateComparisonUrl.isNotBlank() && rateComparisonLabel.isNotBlank()) {
            _rateComparisonLabelObservable.onNext(
                RateComparisonUiModel(rateComparisonLabel, rateComparisonUrl)
            )
        }
    }
}
