/*
 * Shows three filter rows whose values live in a view model on a main component kept by
 * DealerPageFilterUtil. The make and model pickers open their own activities on that same
 * component, so their choices show up here through the parameter streams. The content stays hidden
 * until initialize emits. The apply button is enabled only while the view model reports a changed
 * filter, and applying returns the filter string.
 */
package ch.welnezo.welnezo.dealerpage.filter.controllers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterViewModel;
import ch.welnezo.welnezo.dealerpage.filter.services.DaggerDealerPageFilterComponent;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterModule;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterUtil;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

/**
 * Filter of the dealer page vehicles by vehicle type, make and model. Started for a result with
 * the dealer's account id and the current filter; applying returns the new filter in
 * EXTRA_FILTER.
 */
public class DealerPageFilterActivity extends BaseActivity<IDealerPageFilterViewModel> {

    /**
     * These intent keys work both ways: the caller passes the account id and the filter in, and
     * the result carries the new filter back in EXTRA_FILTER.
     */
    public static final String EXTRA_ACCOUNT_ID = "extra.accountId";
    public static final String EXTRA_FILTER = "extra.filter";

    Button mApplyButton;
    SearchParameterView mVehicleTypeLayout;
    SearchParameterView mMakeLayout;
    SearchParameterView mModelLayout;
    ViewGroup mContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_dealer_page_filter);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(mViewModel.textOfActionBar());

        mVehicleTypeLayout.setTitle(mViewModel.textOfVehicleTypeTitle());
        mVehicleTypeLayout.setHint(mViewModel.textOfVehicleTypeHint());
        mMakeLayout.setTitle(mViewModel.textOfMakeTitle());
        mMakeLayout.setHint(mViewModel.textOfMakeHint());
        mModelLayout.setTitle(mViewModel.textOfModelTitle());
        mModelLayout.setHint(mViewModel.textOfModelHint());
        mApplyButton.setText(mViewModel.textOfApplyButton());

        mVehicleTypeLayout.setOnClickListener(v -> selectVehicleType());
        mMakeLayout.setOnClickListener(v -> {
            startActivity(new Intent(this, DealerPageFilterMakeActivity.class));
        });
        mModelLayout.setOnClickListener(v -> {
            startActivity(new Intent(this, DealerPageFilterModelActivity.class));
        });
        mApplyButton.setOnClickListener(v -> applyFilter());

        // INVISIBLE rather than GONE keeps the layout sized while the view model loads.
        mContentLayout.setVisibility(View.INVISIBLE);
        addIoSubscription(mViewModel.initialize(), new OnNextSubscriber<>(initialized -> {
            mContentLayout.setVisibility(View.VISIBLE);
            // Fills the rows as soon as initialization emits, not only on the next resume.
            updateValues();
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The keys vehtyp, make and model must be the same in these streams, in getFormattedValue
        // and in getFilter.
        addIoSubscription(mViewModel.onParameterChanged("vehtyp"), new OnNextSubscriber<>(value -> mVehicleTypeLayout.setValue(value)));
        addIoSubscription(mViewModel.onParameterChanged("make"), new OnNextSubscriber<>(value -> mMakeLayout.setValue(value)));
        addIoSubscription(mViewModel.onParameterChanged("model"), new OnNextSubscriber<>(value -> mModelLayout.setValue(value)));
        addIoSubscription(mViewModel.onModelVisible(), new OnNextSubscriber<>(visible -> mModelLayout.setVisibility(visible ? View.VISIBLE : View.GONE)));
        addIoSubscription(mViewModel.onFilterChanged(), new OnNextSubscriber<>(changed -> mApplyButton.setEnabled(changed)));

        // Rows and the apply button are refreshed on each resume, including after a return from
        // the make or model picker.
        updateValues();
        mApplyButton.setEnabled(mViewModel.isFilterChanged());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing without setResult returns RESULT_CANCELED, so the caller keeps its current
        // list.
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the main component kept by DealerPageFilterUtil; the pickers do the same in
        // their onDestroy.
        DealerPageFilterUtil.releaseDealerPageFilterMainComponent();
    }

    @Override
    public String englishScreenName() {
        return getString(R.string.screen_dealer_detail_filter_screen);
    }

    @Override
    protected void createViewModel() {
        // The main component gets the account id, the current filter and the application
        // component. A missing account id gives 0 and a missing filter gives null. The filter is
        // also passed to this screen's module.
        DaggerDealerPageFilterComponent.builder()
                .dealerPageFilterMainComponent(DealerPageFilterUtil.getDealerPageFilterMainComponent(
                        getIntent().getIntExtra(EXTRA_ACCOUNT_ID, 0),
                        getIntent().getStringExtra(EXTRA_FILTER),
                        ((App) getApplication()).getAS24Component()))
                .dealerPageFilterModule(new DealerPageFilterModule(getIntent().getStringExtra(EXTRA_FILTER)))
                .build()
                .inject(this);
    }

    private void updateValues() {
        mVehicleTypeLayout.setValue(mViewModel.getFormattedValue("vehtyp"));
        mMakeLayout.setValue(mViewModel.getFormattedValue("make"));
        mModelLayout.setValue(mViewModel.getFormattedValue("model"));
    }

    private void selectVehicleType() {
        final List<Option> vehicleTypes = mViewModel.getVehicleTypes();
        // Options are compared by their value. With no current type, or a current type whose value
        // is null, the first row stays checked.
        Option current = mViewModel.getFilter("vehtyp");

        String[] items = new String[vehicleTypes.size()];
        int selectedIndex = 0;
        for (int i = 0; i < vehicleTypes.size(); i++) {
            items[i] = mViewModel.labelOf(vehicleTypes.get(i));
            if (current != null && current.getValue() != null && current.getValue().equals(vehicleTypes.get(i).getValue())) {
                selectedIndex = i;
            }
        }

        new AlertDialog.Builder(this)
                .setTitle(mViewModel.textOfVehicleTypeTitle())
                .setSingleChoiceItems(items, selectedIndex, (dialog, which) -> {
                    // which indexes vehicleTypes directly, since items was built in the same
                    // order.
                    mViewModel.set(vehicleTypes.get(which));
                    dialog.dismiss();
                })
                .show();
    }

    private void applyFilter() {
        // The view model applies the filter first, so getFilterString returns the applied filter.
        mViewModel.applyFilter();
        Intent data = new Intent();
        data.putExtra(EXTRA_FILTER, mViewModel.getFilterString());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
