/*
 * Shows one page of a listing editor as an editable list of contact attributes backed by a view
 * model. When the page is selected, the holder asks the view model to load the attributes and
 * subscribes to its UI model stream. Each emission switches between a progress bar, the list and
 * an error snackbar. A second stream scrolls the list to the billing contact. Edits in the list
 * reach the view model through the listener callback, and commit or saveChanges hand saving to the
 * view model. unBind clears both subscriptions, so updates arrive again only after the next
 * onPageSelected.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactDataUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views.EditContactAddressAdapter
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.domain.contactdata.model.UserAddressException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EditListingContactViewHolder @Inject constructor(container: ViewGroup) :
    EditListingAdapter.InsertionDataViewHolder(container, R.layout.insertion_contact_edit_layout), EditContactAddressAdapter.OnEditingListener {
    /**
     * Field-injected, so it is set only after construction; init never reads it, and every use
     * comes from callbacks that run later.
     */
    @Inject
    lateinit var viewModel: EditListingContactViewModel
    private lateinit var editContactAdapter: EditContactAddressAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds both page subscriptions; clear() in unBind disposes them but leaves the container
     * usable for the next onPageSelected.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps the last error snackbar so saveChanges can dismiss it before saving.
     */
    private var currentSnackbar: Snackbar? = null

    /**
     * Every attribute edit reported by the adapter is forwarded unchanged to the view model.
     */
    override fun onAttributeChanged(uiModel: ContactAttributeUiModel) {
        viewModel.onAttributeChanged(uiModel)
    }

    init {
        editContactAdapter = EditContactAddressAdapter(this)
        recyclerView = itemView.findViewById(R.id.recyclerView)
        progressBar = itemView.findViewById(R.id.progressBar)

        layoutManager = LinearLayoutManager(itemView.context)
        recyclerView.adapter = editContactAdapter
        recyclerView.layoutManager = layoutManager
        // Returning true makes change animations reuse the same view holder, so an edited row
        // keeps its views instead of cross-fading into a new holder.
        recyclerView.itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a user drag hides the keyboard; programmatic scrolls such as
                // scrollToPositionWithOffset never enter the dragging state.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) hideKeyboard()
            }
        })
    }

    private fun hideKeyboard() {
        val imm = itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(itemView.windowToken, 0)
    }

    override fun onPageSelected() {
        super.onPageSelected()
        // Starts loading; the retry action on the persistent error snackbar calls this same
        // method.
        viewModel.initAttributes()
        compositeDisposable.add(
            viewModel.contactAttributesUiModel.subscribe { uiModel ->
                when (uiModel) {
                    is ContactDataUiModel.Failure -> showErrorState(uiModel)
                    is ContactDataUiModel.Loading -> showLoadingState()
                    is ContactDataUiModel.Success -> showSuccessState(uiModel)
                }
            }
        )
        // Offset 0 puts the billing contact row flush with the top edge of the list.
        compositeDisposable.add(
            viewModel.openBillingContact.subscribe { itemPosition ->
                layoutManager.scrollToPositionWithOffset(itemPosition, 0)
            }
        )
    }

    override fun unBind() {
        compositeDisposable.clear()
        editContactAdapter.unbind()
    }

    private fun showSuccessState(uiModel: ContactDataUiModel.Success) {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE

        // The list is shown again and refilled with the items from the success model.
        editContactAdapter.bind(uiModel.listItems)
    }

    private fun showErrorState(uiModel: ContactDataUiModel.Failure) {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.GONE
        // Error codes -1 and -2 get a persistent snackbar with a retry action
        if (uiModel.errorCode == -1 || uiModel.errorCode == -2) {
            // Indefinite and not swipe-dismissable, so it stays until retry is tapped or
            // dismissCurrentSnackbar runs.
            Snackbar.make(itemView, uiModel.errorMessage, Snackbar.LENGTH_INDEFINITE)
                .apply {
                    setAction(viewModel.localize("general.retry")) {
                        viewModel.initAttributes()
                    }
                    setBehavior(object : BaseTransientBottomBar.Behavior() {
                        override fun canSwipeDismissView(child: View): Boolean = false
                    })
                    show()
                }.apply { currentSnackbar = this }
        } else {
            // Short snackbars are stored too, so a later saveChanges can close one that is still
            // visible.
            Snackbar.make(itemView, uiModel.errorMessage, Snackbar.LENGTH_SHORT).apply { show() }
                .apply { currentSnackbar = this }
        }
    }

    private fun showLoadingState() {
        progressBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * Unlike saveChanges, saving here leaves any error snackbar on screen.
     */
    override fun commit(): Completable {
        return viewModel.saveContactData()
    }

    override fun saveChanges(): Completable {
        dismissCurrentSnackbar()
        return viewModel.saveContactData()
    }

    private fun dismissCurrentSnackbar() {
        currentSnackbar?.let { snackbar ->
            if (snackbar.isShownOrQueued) {
                snackbar.dismiss()
            }
        }
    }

    override fun bindError(throwable: Throwable?) {
        // A null throwable shows nothing.
        throwable?.let {
            if (it is UserAddressException) {
                // Address errors get a modal dialog; its close button has an empty handler, so
                // pressing it only closes the dialog.
                MaterialAlertDialogBuilder(itemView.context)
                    .setMessage(it.errorMsg)
                    .setPositiveButton(viewModel.localize("general.buttontitle.close")) { _, _ ->
                    }
                    .show()
            } else if (it is ApiError) {
                // The server message wins; these texts are used only when the message is null,
                // e.g. httpCode -1 with no message shows the no-internet text.
                val defaultErrorMsg = when (it.httpCode) {
                    -1 -> viewModel.localize("hud.statustext.nointernet")
                    -2 -> viewModel.localize("hud.statustext.notavailable")
                    else -> viewModel.localize("hud.statustext.internalerror")
                }
                Snackbar.make(itemView, it.message ?: defaultErrorMsg, Snackbar.LENGTH_SHORT).show()
            } else {
                // Any other throwable shows one generic form error, whatever its message.
                Snackbar.make(itemView, viewModel.localize("mylistings.formErrorTitle"), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Does nothing; the data arrives from the view model once the page is selected.
     */
    override fun bind(vehicleId: Int) {}
}
