/*
 * Shows the dealer's vehicles in a RecyclerView built in code, whose adapter reads its rows from
 * the shared view model. Row clicks come back here: a vehicle opens the detail screen at its
 * index, the favourite icon toggles the favourite, and the filter button starts the filter screen
 * for a result. onResume subscribes to the view model's data and item change streams to redraw
 * rows. The options menu offers one sort entry that opens a single-choice dialog.
 */
package ch.welnezo.welnezo.dealerpage.controllers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterActivity;
import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerPageVehicleDetailActivity;
import ch.welnezo.welnezo.dealerpage.views.DealerPageVehicleAdapter;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.shared.firebase.FirebaseConfig;

import java.util.List;

import javax.inject.Inject;

/**
 * Vehicles tab of the dealer page: the dealer's vehicles page by page, with sorting and the
 * filter screen. A vehicle opens the dealer page vehicle detail at its position.
 */
public class DealerPageVehicleFragment extends BaseFragment<IDealerPageVehicleViewModel> {

    /**
     * This is the request code of the filter screen and is checked in onActivityResult. It may
     * equal MENU_SORT, since request codes and menu ids are unrelated.
     */
    public static final int REQUEST_FILTER = 1;

    private static final int MENU_SORT = 1;

    @Inject
    IImageLoader mImageLoader;
    @Inject
    ShowIDListener showIDListener;
    @Inject
    FirebaseConfig firebaseConfig;

    private DealerPageVehicleAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called and the sort entry does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());

        mAdapter = new DealerPageVehicleAdapter(mViewModel, getTypefaces(), mImageLoader, showIDListener);
        mAdapter.setOnItemClickListener(new DealerPageVehicleAdapter.IListener() {
            @Override
            public void onVehicleClick(VehicleCardItemViewHolder holder) {
                // A row that is still loading has no view model, so the click is ignored.
                if (holder.viewModel == null) {
                    return;
                }
                mViewModel.openDetail(holder.viewModel);

                Intent intent = new Intent(getLifecycleActivity(), DealerPageVehicleDetailActivity.class);
                intent.putExtra(DealerPageVehicleDetailActivity.EXTRA_ACCOUNT_ID, mViewModel.getAccountId());
                // The adapter position is mapped through vehicleIndexOf rather than passed as is.
                // These literal extra keys must match the keys the detail screen reads.
                intent.putExtra("extra.position", mViewModel.vehicleIndexOf(holder.getAdapterPosition()));
                intent.putExtra("extra.bigImage", mViewModel.isBigImage());
                startActivity(intent);
            }

            @Override
            public void onFavoriteClick(VehicleCardItemViewHolder holder) {
                mViewModel.toggleFavorite(holder.viewModel.vehicle());
            }

            @Override
            public void onFilterButtonClick() {
                Intent intent = new Intent(getLifecycleActivity(), DealerPageFilterActivity.class);
                intent.putExtra(DealerPageFilterActivity.EXTRA_ACCOUNT_ID, mViewModel.getAccountId());
                // The current filter goes along so the filter screen starts from it; the result
                // comes back under REQUEST_FILTER.
                intent.putExtra(DealerPageFilterActivity.EXTRA_FILTER, mViewModel.getFilter());
                startActivityForResult(intent, REQUEST_FILTER);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();

        addIoSubscription(mViewModel.onDataChanged(), new OnNextSubscriber<>(loaded -> mAdapter.notifyDataSetChanged()));
        addIoSubscription(mViewModel.onItemChanged(), new OnNextSubscriber<>(position -> mAdapter.notifyItemChanged(position)));

        // Redraws every row once so the list matches the current data even when no change event
        // follows.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only an applied filter is taken over; leaving the filter screen otherwise keeps the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            // The returned filter string replaces the current filter in the view model.
            mViewModel.filter(data.getStringExtra(DealerPageFilterActivity.EXTRA_FILTER));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Adds one item with the view model's sort label; MENU_SORT identifies it in
        // onOptionsItemSelected.
        menu.add(Menu.NONE, MENU_SORT, Menu.NONE, mViewModel.textOfActionSort());
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == MENU_SORT) {
            selectSort();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Injection comes from the hosting activity's component, so this fragment only works inside
     * DealerPageActivity; any other host fails the cast.
     */
    @Override
    protected void createViewModel() {
        ((DealerPageActivity) getLifecycleActivity()).getDealerPageComponent().inject(this);
    }

    private void selectSort() {
        final List<Option> sortOptions = mViewModel.getSortOptions();
        // No options, or a fragment no longer attached to an activity, shows no dialog.
        if (sortOptions == null || sortOptions.isEmpty() || getLifecycleActivity() == null) {
            return;
        }
        String current = mViewModel.getCurrentSort();
        String[] items = new String[sortOptions.size()];
        // The index stays 0 when no sort is current or the current value matches no option. For
        // example, a current value equal to the third option's value checks index 2.
        int selectedIndex = 0;
        for (int i = 0; i < sortOptions.size(); i++) {
            items[i] = mViewModel.labelOf(sortOptions.get(i));
            if (current != null && current.equals(sortOptions.get(i).getValue())) {
                selectedIndex = i;
            }
        }

        new AlertDialog.Builder(getLifecycleActivity())
                .setTitle(mViewModel.textOfActionSort())
                .setSingleChoiceItems(items, selectedIndex, (dialog, which) -> {
                    // The dialog items were built in sortOptions order, so which indexes straight
                    // back into that list.
                    mViewModel.sort(sortOptions.get(which));
                    dialog.dismiss();
                })
                .show();
    }
}
