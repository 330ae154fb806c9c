/*
 * Lists all makes under a header row for all makes, using the view model from the shared filter
 * component; the adapter reads its rows from that view model. A click sets the make and finishes.
 * When the chosen make has models, the model picker is started first, so leaving the model picker
 * goes back to the filter screen.
 */
package ch.welnezo.welnezo.dealerpage.filter.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.dealerpage.filter.services.DaggerDealerPageFilterMakeComponent;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterUtil;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.vehiclemakemodel.views.AllMakeAdapter;
import ch.welnezo.core.masterdata.entities.Option;

/**
 * Make picker of the dealer page filter; it shares the filter component opened by
 * DealerPageFilterActivity. Picking a make with models goes on to the model picker.
 */
public class DealerPageFilterMakeActivity extends BaseActivity<IDealerPageFilterMakeViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(mViewModel.textOfActionBar());

        ListView listView = new ListView(this);
        setContentView(listView);

        AllMakeAdapter adapter = new AllMakeAdapter(mViewModel, getTypefaces());

        // The header uses the same row layout as the makes, so it looks like the first entry.
        View header = LayoutInflater.from(this).inflate(R.layout.search_make_item, listView, false);
        TextView txtName = header.findViewById(R.id.txtName);
        txtName.setText(mViewModel.textOfAllMake());

        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        listView.setFastScrollEnabled(true);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener((adapterView, view, index, id) -> {
            // The header row stands for all makes.
            if (index == 0) {
                mViewModel.setMake(null);
            } else {
                // ListView.getItemAtPosition accounts for the header, so index 1 gives the
                // adapter's first make.
                mViewModel.setMake((Option) adapterView.getItemAtPosition(index));
                if (mViewModel.hasModelOptions()) {
                    startActivity(new Intent(this, DealerPageFilterModelActivity.class));
                }
            }
            // The activity finishes in both cases; the model picker, if started, stays on top.
            finish();
        });

        int selectedIndex = adapter.getSelectedIndex();
        // Only a selection past the first row needs scrolling, since the list already starts at
        // the top.
        if (selectedIndex > 0) {
            listView.setSelectionFromTop(selectedIndex, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases its use of the shared main component, as each filter activity does on destroy.
        DealerPageFilterUtil.releaseDealerPageFilterMainComponent();
    }

    @Override
    protected void createViewModel() {
        // The main component is already open (by the filter screen), so the arguments are not read.
        DaggerDealerPageFilterMakeComponent.builder()
                .dealerPageFilterMainComponent(DealerPageFilterUtil.getDealerPageFilterMainComponent(0, null, ((ch.welnezo.welnezo.App) getApplication()).getAS24Component()))
                .build()
                .inject(this);
    }
}
