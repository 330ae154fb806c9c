/*
 * Shows a dealer's ratings as a paged list, or an error panel when the view model reports one.
 * newFragment packs the account id, company name, rating count, average and per-star counts into
 * the arguments, and onCreate hands them to the view model, stopping at once if the account id is
 * missing. After the views are bound, a scroll listener asks for more pages as the end of the list
 * nears. onResume subscribes to view-model updates and requests a page, and each update is routed
 * by its data type to one of three visibility states.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.DealerpagesRatingsContentBinding
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.presentation.dealerpages.ratings.views.DealerPageRatingAdapter
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DealerPageRatingFragment : BaseFragment<DealerPageRatingViewModel>() {

    private lateinit var viewBinding: DealerpagesRatingsContentBinding

    private lateinit var pageTitle: TextView
    private lateinit var dealerName: TextView
    private lateinit var errorTitle: TextView
    private lateinit var errorMessage: TextView
    private lateinit var errorImage: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: DealerPageRatingAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // The arguments are expected to come from newFragment; without an account id the fragment
        // throws during creation rather than loading ratings for no account.
        if (args != null && args.containsKey(EXTRA_ACCOUNT_ID)) {
            val viewModel = mViewModel as DealerPageRatingViewModel
            initViewModel(viewModel, args)
        } else {
            throw IllegalArgumentException("accountId must be set")
        }
    }

    /**
     * The display methods and onViewCreated use these lateinit references, so they must not run
     * before this method has assigned them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Create the binding using the inflater
        viewBinding = DealerpagesRatingsContentBinding.inflate(inflater, container, false)

        // Set up the references to components
        pageTitle = viewBinding.pageTitle
        dealerName = viewBinding.dealerName
        errorTitle = viewBinding.errorTitle
        errorMessage = viewBinding.errorMessage
        errorImage = viewBinding.errorImage
        recyclerView = viewBinding.recyclerView

        // Return the root view from the binding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created here, before onResume subscribes, because displayRatings writes
        // into it.
        adapter = DealerPageRatingAdapter()
        layoutManager = LinearLayoutManager(view.context)
        val dividerItemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        ResourcesCompat.getDrawable(resources, R.drawable.vertical_divider, view.context.theme)?.let { drawable -> dividerItemDecoration.setDrawable(drawable) }
        recyclerView.addItemDecoration(dividerItemDecoration)

        recyclerView.also {
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Example: 50 items, 8 visible, first at 30 gives 50 - 38 = 12, which is above
                    // 10, so there is no fetch. With the first item at 32 it gives 10, so a fetch
                    // is made. With an empty list the first position is -1, which gives 1, so a
                    // fetch is made too. The request repeats on every scroll callback while the
                    // list stays within the threshold.
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstItemPos = layoutManager.findFirstVisibleItemPosition()
                    val itemsBeforeThreshold = 10
                    // Load the next page once the end of the list is close
                    if (totalItemCount - (visibleItemCount + firstItemPos) <= itemsBeforeThreshold) {
                        mViewModel.fetchNextPage()
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Updates are delivered on the main thread because bind changes views. Errors are only
        // logged, so the last shown state stays on screen.
        addDisposable(
            (mViewModel as DealerPageRatingViewModel)
                .onDataUpdated()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bind(it) }, { error -> Timber.e(error) })
        )
        // The subscription is made first, so an update caused by this request can reach bind. This
        // request runs on every resume, not only the first.
        mViewModel.fetchNextPage()
    }

    private fun bind(uiModel: DealerPageRatingUiModel) {
        // Null data, or any other subtype, falls to the default state with every view hidden.
        when (val uiData: DealerPageRatingUiModel.Data? = uiModel.data) {
            is DealerPageRatingUiModel.Data.RatingData -> displayRatings(uiData)
            is DealerPageRatingUiModel.Data.ErrorData -> displayError(uiData)
            else -> displayDefaultState()
        }
    }

    private fun displayRatings(uiModel: DealerPageRatingUiModel.Data.RatingData) {
        pageTitle.visibility = View.GONE
        dealerName.visibility = View.GONE
        errorTitle.visibility = View.GONE
        errorMessage.visibility = View.GONE
        errorImage.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // Only the list stays visible, and the adapter receives the whole RatingData.
        adapter.bind(uiModel)
    }

    private fun displayError(errorData: DealerPageRatingUiModel.Data.ErrorData) {
        pageTitle.visibility = View.VISIBLE
        dealerName.visibility = View.VISIBLE
        errorTitle.visibility = View.VISIBLE
        errorMessage.visibility = View.VISIBLE
        // The image is made visible, but it gets no content here, so it shows whatever the layout
        // gives it.
        errorImage.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        pageTitle.text = errorData.sectionTitle
        dealerName.text = errorData.dealerName
        errorTitle.text = errorData.title
        errorMessage.text = errorData.message
    }

    private fun displayDefaultState() {
        pageTitle.visibility = View.GONE
        dealerName.visibility = View.GONE
        errorTitle.visibility = View.GONE
        errorMessage.visibility = View.GONE
        errorImage.visibility = View.GONE
        recyclerView.visibility = View.GONE
    }

    override fun createViewModel() {
        (lifecycleActivity as DealerPageActivity).dealerPageComponent.inject(this)
    }

    companion object {
        private const val EXTRA_ACCOUNT_ID = "extra.accountId"
        private const val EXTRA_COMPANY_NAME = "extra.companyName"
        private const val EXTRA_RATING_COUNT = "extra.ratingCount"
        private const val EXTRA_RATING_AVERAGE = "extra.ratingAverage"
        private const val EXTRA_RATING_STARS = "extra.ratingStars"

        /**
         * ratingStars is read by position, so index 0 holds the count for one star.
         */
        fun newFragment(accountId: Int, companyName: String?, ratingCount: Int, ratingAverage: Float, ratingStars: IntArray): DealerPageRatingFragment {
            val fragment = DealerPageRatingFragment()
            val args = Bundle()
            args.putInt(EXTRA_ACCOUNT_ID, accountId)
            args.putString(EXTRA_COMPANY_NAME, companyName)
            args.putInt(EXTRA_RATING_COUNT, ratingCount)
            args.putFloat(EXTRA_RATING_AVERAGE, ratingAverage)
            args.putIntArray(EXTRA_RATING_STARS, ratingStars)
            fragment.arguments = args
            return fragment
        }

        /**
         * Example: the array [3, 0, 5, 10, 40] becomes {1=3, 2=0, 3=5, 4=10, 5=40}. A missing
         * array leaves an empty map. A null company name becomes "", because getString returns its
         * default for a null value.
         */
        private fun initViewModel(viewModel: DealerPageRatingViewModel, args: Bundle) {
            val starsSet = HashMap<Int, Int>()
            val array = args.getIntArray(EXTRA_RATING_STARS)
            if (array != null) {
                starsSet.putAll(array.mapIndexed { i, value -> Pair(i + 1, value) })
            }
            viewModel
                .initWith(
                    args.getInt(EXTRA_ACCOUNT_ID),
                    args.getString(EXTRA_COMPANY_NAME, ""),
                    args.getInt(EXTRA_RATING_COUNT, 0),
                    args.getFloat(EXTRA_RATING_AVERAGE, 0f),
                    starsSet
                )
        }
    }
}
