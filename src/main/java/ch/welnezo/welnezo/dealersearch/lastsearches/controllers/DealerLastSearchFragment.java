/*
 * Lists saved dealer searches in a RecyclerView built in code. The adapter reads its rows from the
 * injected view model and sends the row actions (run, favorite, delete) back to it. The view
 * model's item-changed, item-removed and data-changed streams are mapped to the matching adapter
 * notify calls. onResume subscribes to those streams and then refreshes. The dealer_search menu is
 * reused, with its reset item turned into remove-all.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity;
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.views.DealerLastSearchAdapter;
import ch.welnezo.welnezo.dealersearch.lastsearches.views.DealerLastSearchViewHolder;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import rx.functions.Action1;

public class DealerLastSearchFragment extends BaseFragment<IDealerLastSearchViewModel> {

    /**
     * Created in onCreateView and used by the subscriptions in onResume, so the view must be
     * created before those callbacks fire.
     */
    private DealerLastSearchAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // There is no layout file: the list is the whole view, with a vertical linear layout
        // manager.
        RecyclerView recyclerView = new RecyclerView(getContext());

        mAdapter = new DealerLastSearchAdapter(mViewModel, getTypefaces(), new DealerLastSearchAdapter.IListener() {
            @Override
            public void onExecuteSearch(DealerLastSearchViewHolder viewHolder) {

                // Runs the search of the tapped row through the view model, then opens the result
                // list with that row's query string.
                mViewModel.executeSearch(viewHolder.viewModel());

                final Intent intent = new Intent(getLifecycleActivity(), DealerResultListActivity.class);
                intent.putExtra("extra.queryString", viewHolder.viewModel().getQueryString());
                startActivity(intent);
            }

            @Override
            public void onToggleFavorite(DealerLastSearchViewHolder viewHolder) {
                mViewModel.toggleFavorite(viewHolder.viewModel());
            }

            @Override
            public void onDelete(DealerLastSearchViewHolder viewHolder) {
                mViewModel.remove(viewHolder.viewModel());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        return recyclerView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        // The same menu as the search form. The actionReset id is relabelled here and handled as
        // remove-all.
        menuInflater.inflate(R.menu.dealer_search, menu);

        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);

            if (item.getItemId() == R.id.actionReset) {
                item.setTitle(mViewModel.textOfActionRemoveAll());
            }
        }

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.actionReset) {
            mViewModel.removeAll();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each emission is a row position, passed to notifyItemChanged or notifyItemRemoved as it
        // is.
        addIoSubscription(mViewModel.onItemChanged(), new OnNextSubscriber<>(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                mAdapter.notifyItemChanged(position);
            }
        }));

        addIoSubscription(mViewModel.onItemRemoved(), new OnNextSubscriber<>(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                mAdapter.notifyItemRemoved(position);
            }
        }));

        addIoSubscription(mViewModel.onDataChanged(), new OnNextSubscriber<>(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The Long payload is ignored, and any emission triggers a full redraw.
                mAdapter.notifyDataSetChanged();
            }
        }));

        // Refreshes and redraws at once, so the list is current on resume whether or not refresh
        // emits.
        mViewModel.refresh();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void createViewModel() {
        ((DealerSearchActivity)getLifecycleActivity()).getDealerSearchComponent().inject(this);
    }

    //region API

    public void refreshData() {
        mViewModel.refresh();
    }

    //endregion
}
