/*
 * Shows a list of contact attribute models in a RecyclerView, with one view holder type per model
 * subtype, and passes the listener to every holder except the title one. bind must be called with
 * each new list. It subscribes once to a PublishSubject and shows the first list straight away.
 * Every later list goes through the subject, where DiffUtil compares it with diffBase and the
 * result is applied on the main thread. dataFields holds what is displayed, while diffBase holds
 * the last list handed to a diff. unbind drops the subscription and resets diffBase to dataFields,
 * so a later bind resubscribes and diffs from what is on screen.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.shared.services.RxUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class EditContactAddressAdapter(
        var listener: OnEditingListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_SELECTION_RADIO = 1
        private const val TYPE_INPUT = 2
        private const val TYPE_SELECTION_DROPDOWN = 3
        private const val TYPE_SELECTION_CHECKBOX = 4
        private const val TYPE_PHONE = 5
    }

    interface OnEditingListener {
        fun onAttributeChanged(uiModel: ContactAttributeUiModel)
    }

    /**
     * Null until the first bind and again after unbind; bind checks this to decide whether to
     * subscribe.
     */
    private var disposable: Disposable? = null
    private val dataChanges = PublishSubject.create<List<ContactAttributeUiModel>>()
    private var dataFields: List<ContactAttributeUiModel> = emptyList()
    /**
     * Read as the old list and overwritten inside calculateDifference; Volatile so a write made on
     * one thread is seen by a read on another.
     */
    @Volatile
    private var diffBase: List<ContactAttributeUiModel> = emptyList()

    fun bind(list: List<ContactAttributeUiModel>) {
        // Subscribes only when there is no live subscription, so repeated bind calls share one
        // pipeline.
        if (disposable == null || disposable?.isDisposed == true) {
            disposable = dataChanges
                    .map { newlist -> calculateDifference(newlist) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result ->
                                dataFields = result.first
                                // dataFields is swapped before dispatch so that, when the DiffUtil
                                // notifications make RecyclerView rebind, it reads the new items.
                                result.second.dispatchUpdatesTo(this)
                            },
                            { error -> Timber.e(error) }
                    )
        }
        // The first list is shown directly; later lists are diffed in the background
        if (dataFields.isEmpty()) {
            dataFields = list
            diffBase = list
            notifyDataSetChanged()
        } else {
            // For example, a list whose items keep the same ids but where one item differs gives
            // one item change instead of a full reload.
            dataChanges.onNext(list)
        }
    }

    fun unbind() {
        RxUtil.safetyDispose(disposable)
        disposable = null
        // Any list diffed but not yet dispatched is dropped with the subscription, so diffBase is
        // reset to the displayed list; otherwise the next diff would compare against items the
        // RecyclerView never showed.
        diffBase = dataFields
    }

    private fun calculateDifference(newList: List<ContactAttributeUiModel>): Pair<List<ContactAttributeUiModel>, DiffUtil.DiffResult> {
        // Runs on the computation thread; each diff starts from the list the previous diff ended
        // with, so results stay consistent when dispatched in order.
        val oldList = diffBase
        // Advanced before the diff returns, so the next emitted list is compared with this one and
        // not with dataFields, which changes only on dispatch.
        diffBase = newList
        return newList to DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            // Items match by id; areContentsTheSame then uses equals, so a matched item whose
            // fields differ is reported as changed and rebound.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    oldList[oldItemPosition].id == newList[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    oldList[oldItemPosition] == newList[newItemPosition]

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                TYPE_TITLE -> TitleViewHolder(parent)
                TYPE_SELECTION_RADIO -> GendersViewHolder(parent, listener)
                TYPE_INPUT -> InputViewHolder(parent, listener)
                TYPE_SELECTION_DROPDOWN -> CountriesViewHolder(parent, listener)
                TYPE_SELECTION_CHECKBOX -> CheckboxViewHolder(parent, listener)
                TYPE_PHONE -> PhoneNumberViewHolder(parent, listener)
                else -> throw IllegalArgumentException("Unknown viewType<$viewType>")
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Each cast relies on getItemViewType having chosen the type from the same dataFields
            // entry, so holder and model always agree.
            TYPE_TITLE -> (holder as TitleViewHolder).bind(dataFields[position] as ContactAttributeUiModel.Title)
            TYPE_SELECTION_RADIO -> (holder as GendersViewHolder).bind(dataFields[position] as ContactAttributeUiModel.Genders)
            TYPE_INPUT -> (holder as InputViewHolder).bind(dataFields[position] as ContactAttributeUiModel.InputText)
            TYPE_SELECTION_DROPDOWN -> (holder as CountriesViewHolder).bind(dataFields[position] as ContactAttributeUiModel.Countries)
            TYPE_SELECTION_CHECKBOX -> (holder as CheckboxViewHolder).bind(dataFields[position] as ContactAttributeUiModel.Checkbox)
            TYPE_PHONE -> (holder as PhoneNumberViewHolder).bind(dataFields[position] as ContactAttributeUiModel.PhoneNumber)
        }
    }

    /**
     * An exhaustive when with no else branch, so a new ContactAttributeUiModel subtype needs a
     * type constant here and a case in both methods above.
     */
    override fun getItemViewType(position: Int) = when (dataFields[position]) {
        is ContactAttributeUiModel.Title -> TYPE_TITLE
        is ContactAttributeUiModel.Genders -> TYPE_SELECTION_RADIO
        is ContactAttributeUiModel.InputText -> TYPE_INPUT
        is ContactAttributeUiModel.Countries -> TYPE_SELECTION_DROPDOWN
        is ContactAttributeUiModel.Checkbox -> TYPE_SELECTION_CHECKBOX
        is ContactAttributeUiModel.PhoneNumber -> TYPE_PHONE
    }

    override fun getItemCount() = dataFields.size

    /**
     * The id is the adapter position, not the model id.
     */
    override fun getItemId(position: Int) = position.toLong()
}
