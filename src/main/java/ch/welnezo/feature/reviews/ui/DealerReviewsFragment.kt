/*
 * Shows a seller's reviews in one RecyclerView, with a rating-summary header stacked above a paged
 * list of reviews, all driven by LiveData from DealerReviewsViewModel. onCreate injects
 * dependencies, builds the view model and both adapters, then passes the seller and the
 * preselected rating id from the arguments to the view model. onViewCreated attaches the adapters
 * and observes the title, scroll target, paged list, header and sorting dialog. Sorting is a round
 * trip: the menu asks the view model for the dialog, and the chosen key goes back through
 * sortReviews. The paged adapter calls back through OnReviewListener to start the scroll to the
 * selected rating and to clear its highlight.
 */
package ch.welnezo.feature.reviews.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.dealerreviewfeature.databinding.FragmentDealerReviewsBinding
import ch.welnezo.feature.reviews.ui.listeners.OnReviewListener
import ch.welnezo.feature.reviews.ui.paging.DealerReviewsPagedAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DealerReviewsFragment : Fragment(), OnReviewListener {

    /**
     * Argument keys: callers put a Serializable SellerInfo under SELLER_INFO and a Long under
     * RATING_ID_SELECTED.
     */
    companion object {
        const val SELLER_INFO: String = "seller_info"
        const val RATING_ID_SELECTED: String = "rating_id_selected"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: DealerReviewsViewModel

    private lateinit var binding: FragmentDealerReviewsBinding

    /**
     * Index of the checked sort option, starting at the first one. It lives as long as the
     * fragment instance, so the dialog reopens with the last choice checked.
     */
    private var lastSelectedSortingPosition: Int = 0

    private lateinit var pagedAdapter: DealerReviewsPagedAdapter

    private lateinit var headerAdapter: DealerReviewsHeaderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModelFactory is read below, or the lateinit access throws.
        AndroidSupportInjection.inject(this)

        // Without this the menu holding the sort action is never created.
        setHasOptionsMenu(true)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DealerReviewsViewModel::class.java)

        headerAdapter = DealerReviewsHeaderAdapter()

        pagedAdapter = DealerReviewsPagedAdapter(this)

        // requireArguments throws if no bundle was set, and the cast throws if SELLER_INFO is
        // absent or of another type. getLong returns 0 when the key is missing.
        val sellerInfo: SellerInfo = requireArguments().getSerializable(SELLER_INFO) as SellerInfo
        val ratingIdSelected: Long = requireArguments().getLong(RATING_ID_SELECTED)

        viewModel.manageSellerInfo(sellerInfo, ratingIdSelected)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {

        binding = FragmentDealerReviewsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context)

        // ConcatAdapter puts the header rows first and the review rows after them in the same
        // list.
        binding.rvRatings.adapter = ConcatAdapter(
            headerAdapter,
            pagedAdapter
        )
        binding.rvRatings.setHasFixedSize(true)
        binding.rvRatings.layoutManager = linearLayoutManager

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment and view model remain.
        viewModel.toolbarTitle.observe(viewLifecycleOwner, Observer { title ->
            activity?.title = title
        })

        // Make recycler view to scroll exactly to the top of the item
        val scroller = object : LinearSmoothScroller(context) {
            // SNAP_TO_START aligns the top of the target item with the top of the list, instead of
            // scrolling only until it becomes visible.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        // post runs the scroll later on the view's message queue, not inside the observer
        // callback.
        viewModel.scrollToPosition.observe(viewLifecycleOwner, Observer { position ->
            binding.rvRatings.post(object : Runnable {
                override fun run() {
                    // The same scroller is reused; each emission sets a new target before starting
                    // it.
                    scroller.targetPosition = position
                    linearLayoutManager.startSmoothScroll(scroller)
                }
            })
        })

        // The first list to arrive swaps the progress bar for the list; later lists only replace
        // the adapter's contents.
        viewModel.reviewPagedList.observe(viewLifecycleOwner, Observer { pagedList ->
            pagedAdapter.submitList(pagedList)
            binding.rvRatings.visibility = View.VISIBLE
            binding.pbRatings.visibility = View.GONE
        })

        viewModel.header.observe(viewLifecycleOwner, Observer { header ->
            headerAdapter.items = header
        })

        // The view model supplies the title and the (label, key) option pairs, and this fragment
        // only renders them.
        viewModel.sortingDialog.observe(viewLifecycleOwner, Observer { sortingDialogUI ->
            displaySortingDialog(sortingDialogUI.title, sortingDialogUI.options)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater): Unit {
        inflater.inflate(R.menu.menu_dealer_reviews, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the sort action is handled here; every other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sort) {
            viewModel.displaySortingDialog()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Called when the highlight animation of the selected review ends; it clears that item's
     * selected state.
     */
    override fun onSelectedBackgroundAnimationDone(position: Int) {
        pagedAdapter.makeItemSelected(position, false)
    }

    /**
     * Once the adapter binds its first item, the fragment waits 300 ms on the list's handler and
     * then asks the view model to scroll to the preselected rating.
     */
    override fun onFirstItemBind() {
        binding.rvRatings.postDelayed(object : Runnable {
            override fun run() {
                viewModel.scrollToSelectedRating()
            }
        }, 300)
    }

    private fun displaySortingDialog(title:String, options: Array<Pair<String, String>>) {
        val alertDialog: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.ThemeOverlay_App_MaterialAlertDialog_Sort)
                .setTitle(title)
        // The first element of each pair is the shown label. The second is the key, matched to it
        // by index.
        val choice = options.map { it.first }.toTypedArray()

        alertDialog.setSingleChoiceItems(choice, lastSelectedSortingPosition, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, position: Int) {
                // Picking the option that is already checked only dismisses the dialog.
                if (lastSelectedSortingPosition != position) {
                    lastSelectedSortingPosition = position

                    // Scroll to top of list
                    binding.rvRatings.scrollToPosition(0)

                    // Sends the key at the tapped index, e.g. a tap on position 1 sends
                    // options[1].second.
                    viewModel.sortReviews(options.map { it.second }.toTypedArray()[position])
                }
                // Dismissing on every tap makes the single-choice list work as a one-tap picker.
                dialog.dismiss()
            }

        }).create().show()

    }

}
