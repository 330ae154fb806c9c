/*
 * Screen for picking the make of a dealer search from a plain ListView. A header row stands for
 * all makes, and the remaining rows come from MakeAdapter over the injected view model. A tap
 * stores the choice in the view model and closes the screen. Dagger supplies the view model in
 * createViewModel.
 */
package ch.welnezo.welnezo.dealersearch.make.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealersearch.make.models.IDealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.make.services.DaggerDealerMakeComponent;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchUtil;
import ch.welnezo.welnezo.dealersearch.views.MakeAdapter;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;

public class DealerMakeActivity extends BaseActivity<IDealerMakeViewModel> {

    private MakeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // mViewModel is used right after super.onCreate, so the base class must have filled it by
        // this point.
        setTitle(mViewModel.textOfActionBar());

        ListView listView = new ListView(this);
        setContentView(listView);

        mAdapter = new MakeAdapter(mViewModel, getTypefaces());

        View header = LayoutInflater.from(this).inflate(R.layout.search_make_item, listView, false);

        TextView txtName = header.findViewById(R.id.txtName);
        txtName.setText(mViewModel.textOfAllMake());

        listView.addHeaderView(header);
        listView.setAdapter(mAdapter);
        listView.setFastScrollEnabled(true);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener((adapterView, view, index, id) -> {

            // The header row at index 0 stands for "all makes"
            if (index == 0) {
                mViewModel.setMake(null);
            } else {
                // ListView positions count the header row, and getItemAtPosition accounts for that
                // offset, so the index is passed unchanged.
                mViewModel.setMake((String)adapterView.getItemAtPosition(index));
            }

            finish();
        });

        int selectedIndex = mAdapter.getSelectedIndex();

        // Scrolls so the selected row sits at the top. An index of 0 or less leaves the list at
        // its start.
        if (selectedIndex > 0) {
            listView.setSelectionFromTop(selectedIndex, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mAdapter != null) {
            // Rebuilds the rows from the adapter's current data each time the screen comes back to
            // the front.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void createViewModel() {

        DaggerDealerMakeComponent.builder()
            .dealerSearchMainComponent(DealerSearchUtil.getDealerSearchMainComponent(((App) getApplication()).getAS24Component()))
            .build()
            .inject(this);
    }
}
