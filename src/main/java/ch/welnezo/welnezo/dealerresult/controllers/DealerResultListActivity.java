/*
 * Shows a list of dealers for a query string passed in the intent, with three exclusive states:
 * list, loading panel and empty panel. createViewModel builds the injection component from the app
 * component and that query, which fills mViewModel and showIDListener before onCreate uses them.
 * onResume subscribes to the view model's change, load and title streams and turns each emission
 * into adapter notifications, guarded by one lock. A tap on a dealer records it in the view model
 * and opens that dealer's page.
 */
package ch.welnezo.welnezo.dealerresult.controllers;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ComponentEmptyListBinding;
import ch.welnezo.welnezo.databinding.ComponentLoadingBinding;
import ch.welnezo.welnezo.databinding.ContentDealerListBinding;
import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.dealerresult.services.DaggerDealerResultListComponent;
import ch.welnezo.welnezo.dealerresult.services.DealerResultListModule;
import ch.welnezo.welnezo.dealerresult.services.DealerResultUtil;
import ch.welnezo.welnezo.dealerresult.views.DealerAdapter;
import ch.welnezo.welnezo.dealerresult.views.DividerItemDecoration;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings({"checkstyle:MissingJavadocMethod", "checkstyle:DesignForExtension"})
public class DealerResultListActivity extends BaseActivity<IDealerResultListViewModel> {

    // Intent key whose value createViewModel passes to DealerResultUtil to build the result
    // component.
    public static final String EXTRA_QUERY_STRING = "extra.queryString";
    @Inject
    ShowIDListener showIDListener;
    // Guards the adapter notify sequences, so the resume refresh and a data-change callback do not
    // interleave their reads of the old count and their notify calls.
    private final Object mUpdateLock = new Object();
    private DealerAdapter mAdapter;
    private ContentDealerListBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ContentDealerListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Binds the included empty and loading layouts; their texts are set once here and do not
        // change later.
        ComponentEmptyListBinding emptyListBinding = ComponentEmptyListBinding.bind(viewBinding.vgNoResult);
        ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(viewBinding.vgLoading);

        emptyListBinding.txtNoResultTitle.setText(mViewModel.textOfNoResultSubTitle());
        emptyListBinding.txtNoResultMessage.setText(mViewModel.textOfNoResultMessage());
        loadingBinding.txtLoadingMessage.setText(mViewModel.textOfLoadingMessage());

        emptyListBinding.txtNoResultTitle.setTypeface(getTypefaces().medium);

        mAdapter = new DealerAdapter(mViewModel, showIDListener);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        viewBinding.recyclerView.setAdapter(mAdapter);

        // Tells the view model which dealer was opened before starting the dealer page with its
        // account, company name and rating values.
        mAdapter.setListener(holder -> {
            mViewModel.openDealerPage(holder.viewModel);
            Dealer dealer = holder.viewModel.dealer();

            DealerPageActivity.builder()
                    .accountId(holder.viewModel.getAccountId())
                    .companyName(holder.viewModel.getCompanyName())
                    .ratings(dealer.numberOfRatings, dealer.averageRating, dealer.amountOfStarRating)
                    .startDealerPageActivity(this);
        });

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Releases the shared result component that createViewModel obtained, after the base class
        // has torn down.
        DealerResultUtil.releaseDealerResultComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        synchronized (mUpdateLock) {
            // Resyncs the list with any view model change made while the screen was paused, before
            // new emissions arrive.
            mAdapter.notifyDataSetChanged();
            addIoSubscription(mViewModel.onDataChanged(), new OnNextSubscriber<>(loaded -> {
                if (!mViewModel.hasItem()) {
                    // With no items, the list is reset to its top, so a later reload does not
                    // start from an old scroll offset.
                    viewBinding.recyclerView.scrollToPosition(0);
                }

                synchronized (mUpdateLock) {
                    // The adapter's count from before this change, used to find how many rows are
                    // new.
                    int oldCount = mAdapter.getItemCount();
                    // A null result or page 0 means a first or fresh load, so visibility is
                    // recomputed and the whole list redrawn.
                    if (loaded == null || loaded.page == 0) {
                        updateUI();
                        mAdapter.notifyDataSetChanged();

                    } else if (loaded.isSuccess && mViewModel.getCount() - oldCount > 0) {

                        // For a later page, for example oldCount 21 and view model count 41, 20
                        // rows are inserted starting at position 20, the last old row; the row at
                        // the new end is then redrawn to refresh its loading state.
                        int count = mViewModel.getCount() - oldCount;
                        mAdapter.notifyItemRangeInserted(Math.max(oldCount - 1, 0), count);

                        //loading more
                        mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);

                    } else if (mViewModel.getCount() - oldCount > 0 || loaded.isSuccess) {
                        Timber.e("Shouldn't go here!!!");
                        mAdapter.notifyDataSetChanged();

                    }
                }
            }));
        }

        addIoSubscription(mViewModel.onDataLoaded(),
                new OnNextSubscriber<>(model ->
                        mAdapter.notifyItemChanged(model.getAdapterPosition())));
        addIoSubscription(mViewModel.getTextOfActionBar(),
                new OnNextSubscriber<>(this::setTitle));

        // Sets panel visibility from the current view model state right away, without waiting for
        // the first emission.
        updateUI();

    }

    @Override
    protected String englishScreenName() {
        return getString(R.string.screen_dealer_result_list);
    }

    @Override
    protected void createViewModel() {
        // Builds the injection component and injects this activity; the query string from the
        // intent selects the result set.
        DaggerDealerResultListComponent.builder()
                .dealerResultComponent(DealerResultUtil.getDealerResultComponent(
                        ((App) getApplication()).getAS24Component(),
                        getIntent().getStringExtra(EXTRA_QUERY_STRING)))
                .dealerResultListModule(new DealerResultListModule())
                .build()
                .inject(this);
    }

    private void updateUI() {
        // Items take precedence over loading, so a page load in progress keeps the list visible
        // once anything is shown; with neither, the empty panel is shown. The options menu is
        // rebuilt after each change.
        if (mViewModel.hasItem()) {
            viewBinding.vgNoResult.setVisibility(View.GONE);
            viewBinding.vgLoading.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else if (mViewModel.isLoading()) {
            viewBinding.vgNoResult.setVisibility(View.GONE);
            viewBinding.vgLoading.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        } else {
            viewBinding.vgNoResult.setVisibility(View.VISIBLE);
            viewBinding.vgLoading.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        }

        supportInvalidateOptionsMenu();
    }
}
