/*
 * Sends analytics events through IGtmService when condition options are added or removed. The
 * track methods push one event at once. The pending methods queue events in a list that
 * pushAllPendingEvents replays and clearPendingEvents empties. Every push runs on the computation
 * scheduler and first turns the option value into a label by synchronously loading the "cond"
 * options for the current vehicle type; an event whose label cannot be found is dropped.
 */
package ch.welnezo.welnezo.vehiclesearch.services

import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

// Tracks add/remove of condition options, either right away or collected as pending events
class NewCarShortcutTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService,
    private val searchConfigurationService: ISearchConfigurationService,
    private val masterDataUseCase: MasterDataUsecase,
    private val schedulersProvider: SchedulersProvider,
) : NewCarShortcutTrackingService {

    /**
     * Queued entry whose subtype picks the Add or Remove action string when the queue is pushed.
     */
    internal sealed class NewCarShortcutEvent {
        data class AddOptionEvent(val optionValue: String) : NewCarShortcutEvent()
        data class RemoveOptionEvent(val optionValue: String) : NewCarShortcutEvent()
    }

    /**
     * Plain ArrayList, not synchronized; push hands a copy of it to the computation scheduler so
     * the add methods may write to it meanwhile.
     */
    private val pendingEvents = ArrayList<NewCarShortcutEvent>()
    /**
     * Collects the subscriptions started by both push paths.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun trackAddedOption(optionValue: String) {
        pushEventWithOptionValue("Add_SearchCond_Checkbox", optionValue)
    }

    override fun trackRemovedOption(optionValue: String) {
        pushEventWithOptionValue("Remove_SearchCond_Checkbox", optionValue)
    }

    override fun addPendingAddEventForNewStatus(optionValue: String) {
        pendingEvents.add(NewCarShortcutEvent.AddOptionEvent(optionValue))
    }

    override fun addPendingRemoveEventForNewStatus(optionValue: String) {
        pendingEvents.add(NewCarShortcutEvent.RemoveOptionEvent(optionValue))
    }

    override fun pushAllPendingEvents() {
        Timber.d("Pushing ${pendingEvents.size} pending events")
        // toList snapshots the queue, so events added after this call are not part of this run.
        // The list itself stays filled until clearPendingEvents, so a second push without a clear
        // sends the same events again.
        compositeDisposable.add(
            Observable.fromIterable(pendingEvents.toList())
                .map {
                    // The when needs no else branch because the sealed class has exactly these two
                    // subtypes.
                    when (it) {
                        is NewCarShortcutEvent.AddOptionEvent -> Pair("Add_SearchCond_Checkbox", it.optionValue)
                        is NewCarShortcutEvent.RemoveOptionEvent -> Pair("Remove_SearchCond_Checkbox", it.optionValue)
                    }
                }
                .doOnNext { (action, optionValue) ->
                    getLabelFromOptionValue(optionValue)?.let { label ->
                        gtmService.pushEvent("app_Interaction_PI-Home", action, label)
                    }
                }
                .ignoreElements()
                .subscribeOn(schedulersProvider.computation())
                .subscribe({
                    Timber.d("Pushed all pending events")
                }, {
                    // An exception thrown by pushEvent ends the stream here, so the rest of the
                    // snapshot is not sent.
                    Timber.d(it)
                })
        )
    }

    override fun clearPendingEvents() {
        Timber.d("Clear ${pendingEvents.size} pending events")
        pendingEvents.clear()
    }

    private fun pushEventWithOptionValue(action: String, optionValue: String) {
        // fromCallable yields null when no label is found; the Completable ignores the value and
        // completes either way.
        compositeDisposable.add(
            Completable.fromCallable { getLabelFromOptionValue(optionValue)?.let { label ->
                gtmService.pushEvent("app_Interaction_PI-Home", action, label)
            } }.subscribeOn(schedulersProvider.computation())
                .subscribe({
                    Timber.d("Pushed event with action $action")
                }, {
                    Timber.d(it)
                })
        )
    }

    private fun getLabelFromOptionValue(optionValue: String): String? {
        // The options are fetched again for every label lookup. A null result means the fetch
        // failed, and the label is then null.
        val conditionOptions = getConditionOptions()
        return conditionOptions?.firstOrNull {
            it.value == optionValue
        }?.let { option ->
            var optionLabel = option.labels.de.replace(' ', '_')
            // A value equal to its groupId with siblings in the group is the group-wide choice.
            // For example, value "A", groupId "A", German label "Neu und alt", with a sibling
            // "A1", becomes "Neu_und_alt_Alle"; without a sibling it stays "Neu_und_alt".
            if (option.value == option.groupId &&
                conditionOptions.any {
                    it.groupId == option.groupId && it.value != option.value
                }
            ) {
                optionLabel += "_Alle"
            }
            optionLabel
        }
    }

    // This uses a synchronous call to the masterDataUseCase.getAvailableOptions method
    // and is called on the computation scheduler.
    private fun getConditionOptions(): List<Option>? {
        return try {
            // The only parameter, vehtyp, comes from StringUtil.extractValue applied to the
            // current search query string.
            val paramMap = mapOf("vehtyp" to StringUtil.extractValue(searchConfigurationService.toQueryString(), "vehtyp"))

            masterDataUseCase.getAvailableOptions("cond", paramMap).blockingGet()
        } catch (throwable: Throwable) {
            // Any failure, from building the query or from blockingGet, becomes null, so callers
            // skip the event instead of erroring.
            null
        }
    }
}
