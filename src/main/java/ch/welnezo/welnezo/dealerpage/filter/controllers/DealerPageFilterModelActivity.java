/*
 * Lists the models of the make chosen before, using the view model of the shared filter component.
 * Picking a row stores its value as the model and finishes back to the screen beneath.
 */
package ch.welnezo.welnezo.dealerpage.filter.controllers;

import android.os.Bundle;
import android.widget.ListView;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterModelViewModel;
import ch.welnezo.welnezo.dealerpage.filter.services.DaggerDealerPageFilterMakeComponent;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterUtil;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.vehiclemakemodel.views.ModelAdapter;
import ch.welnezo.core.masterdata.entities.Option;

/**
 * Model picker of the dealer page filter, for the make chosen before.
 */
public class DealerPageFilterModelActivity extends BaseActivity<IDealerPageFilterModelViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(mViewModel.textOfActionBar());

        ListView listView = new ListView(this);
        setContentView(listView);

        // The adapter reads its rows from the same view model that getItem and getCurrentItem use,
        // so click indexes map to adapter rows.
        listView.setAdapter(new ModelAdapter(mViewModel, getTypefaces()));
        listView.setDividerHeight(0);
        listView.setOnItemClickListener((adapterView, view, index, id) -> {
            Option option = mViewModel.getItem(index);
            // A row without an option stores a null model.
            mViewModel.setModel(option != null ? option.getValue() : null);
            finish();
        });

        int current = mViewModel.getCurrentItem();
        // Position 0 is the top, so only a later current row needs scrolling.
        if (current > 0) {
            listView.setSelectionFromTop(current, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases its use of the shared main component, like the other filter screens.
        DealerPageFilterUtil.releaseDealerPageFilterMainComponent();
    }

    @Override
    protected void createViewModel() {
        // The main component is already open (by the filter screen), so the arguments are not read.
        DaggerDealerPageFilterMakeComponent.builder()
                .dealerPageFilterMainComponent(DealerPageFilterUtil.getDealerPageFilterMainComponent(0, null, ((App) getApplication()).getAS24Component()))
                .build()
                .inject(this);
    }
}
