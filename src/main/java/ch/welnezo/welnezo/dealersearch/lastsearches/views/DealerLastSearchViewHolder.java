/*
 * Displays one saved dealer search: run and delete buttons, a favorite icon and a nested list of
 * the search's criteria. Each bind stores the item view model, builds title and value pairs for
 * the criteria that have a value, and shows them through a new CriterionRecyclerViewAdapter. The
 * list adapter reads the public buttons to attach click handlers and calls toggleFavoriteView when
 * the icon is tapped.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.views;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemDealerLastSearchBinding;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchItemViewModel;
import ch.welnezo.welnezo.presentation.commons.CriterionRecyclerViewAdapter;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class DealerLastSearchViewHolder extends RecyclerView.ViewHolder {

    public final MaterialButton executeSearchButton;
    public final ImageButton deleteButton;
    public final ImageView favoriteView;

    /**
     * Criteria keys shown, in this order. A key is skipped when its formatted value is null, so a
     * search with only make and location gives two rows.
     */
    private final String[] mParameters = new String[]{"companyname", "make", "loc", "rad"};

    private final ItemDealerLastSearchBinding viewBinding;

    private IDealerLastSearchItemViewModel mViewModel;
    /**
     * Limits initialize to the first non-null bind, so the run button's text comes from the first
     * view model this holder received and is not updated on rebinding.
     */
    private boolean mInitialized = false;

    DealerLastSearchViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_last_search, parent, false));

        viewBinding = ItemDealerLastSearchBinding.bind(itemView);

        deleteButton = viewBinding.btnDelete;
        executeSearchButton = viewBinding.btnExecuteSearch;
        favoriteView = viewBinding.imgFavorite;

    }

    public void bind(IDealerLastSearchItemViewModel viewModel) {
        mViewModel = viewModel;

        if (mViewModel != null) {

            if (!mInitialized) {
                mInitialized = true;

                initialize(viewModel);
            }

            List<Pair<String, String>> lastSearchResults = new ArrayList<>();

            for (String parameter : mParameters) {
                String value = viewModel.getFormattedValue(parameter);

                if (value != null) {
                    lastSearchResults.add(Pair.create(viewModel.getTitle(parameter), value));
                }
            }

            // A fresh adapter and layout manager are made on each bind, replacing those from the
            // previous item.
            CriterionRecyclerViewAdapter adapter = new CriterionRecyclerViewAdapter(LayoutInflater.from(itemView.getContext()),lastSearchResults);
            viewBinding.rvCriterion.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            viewBinding.rvCriterion.setAdapter(adapter);

            viewBinding.imgFavorite.setImageResource(mViewModel.isFavorite()?R.drawable.ic_favorite_on:R.drawable.ic_favorite_off);

        }
    }

    void toggleFavoriteView() {
        if (mViewModel != null) {
            // Picks the opposite of the bound model's isFavorite value, the reverse of the choice
            // made in bind.
            viewBinding.imgFavorite.setImageResource(mViewModel.isFavorite()?R.drawable.ic_favorite_off:R.drawable.ic_favorite_on);
        }
    }

    public IDealerLastSearchItemViewModel viewModel() {
        return mViewModel;
    }
    
    private void initialize(IDealerLastSearchItemViewModel viewModel) {
        viewBinding.btnExecuteSearch.setText(viewModel.textOfExecuteSearchButton());
    }
}
