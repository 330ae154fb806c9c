/*
 * Lists the vehicles that match the insertion filter and turns a selection into a new listing.
 * Choosing a row asks the view model to create a vehicle. The view model's vehicle-created stream
 * then opens EditListingActivity through a result launcher, and a successful result restarts at
 * the insertion landing page. A separate URL stream opens links in an external viewer.
 * Subscriptions and screen tracking are set up in onResume, and the insertion component is
 * obtained in createViewModel and released in onDestroy.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.insertion.domain.InsertionUtil;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.views.BottomSpaceDecoration;

public class FilterListActivity extends BaseActivity<IInsertionFilterViewModel> {

    /**
     * Registered in onCreate and unregistered in onDestroy; it receives EditListingActivity's
     * outcome.
     */
    private ActivityResultLauncher<Intent> startEditListingForResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_list);
        RecyclerView recyclerView = findViewById(R.id.filter_recyclerview);

        setTitle(mViewModel.localize("insertion.filterlist.title"));

        FilterListAdapter filterListAdapter = new FilterListAdapter(mViewModel);
        recyclerView.setAdapter(filterListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter copies the vehicles into its own list, so the rows change only when
        // setVehicles is called again.
        filterListAdapter.setVehicles(mViewModel.getEurotaxVehicles());

        recyclerView.addItemDecoration(new BottomSpaceDecoration(getResources(), R.dimen.vertical_margin));

        // The adapter reports the index within the vehicle list, with the header excluded, and
        // that index is passed on to createVehicle.
        filterListAdapter.setOnItemSelectedListener((queryStringIndex) -> mViewModel.createVehicle(queryStringIndex));
        // AndroidX requires registration before the activity reaches STARTED, which is why this
        // happens in onCreate and not in onResume, where the launcher is actually used.
        startEditListingForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any other result code, such as a cancellation, leaves the user on this list.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // reset the activity stack and go back to the insertion landing page
                        Intent intent = MainActivity.createInsertionLandingPageIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The created vehicle's id travels as an int extra under extra.vehicleId. Launching
        // through the launcher routes the edit screen's result to the callback registered in
        // onCreate.
        addSubscription(mViewModel.onVehicleCreated(), new OnNextSubscriber<Integer>() {
            @Override
            public void onNext(Integer vehicleId) {
                Intent editListing = new Intent(FilterListActivity.this, EditListingActivity.class);
                editListing.putExtra("extra.vehicleId", vehicleId.intValue());
                startEditListingForResult.launch(editListing);
            }
        });

        addSubscription(mViewModel.onUrlRequested(), new OnNextSubscriber<Uri>() {
            @Override
            public void onNext(Uri uri) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // startActivity would throw ActivityNotFoundException when no installed activity
                // can show the URI. This check opens the link only if a handler exists and
                // otherwise drops the request.
                if (getPackageManager().resolveActivity(intent, 0) != null) {
                    startActivity(intent);
                }
            }
        });
        mViewModel.trackScreen(R.string.screen_insertion_filter_list);
    }

    @Override
    protected void createViewModel() {
        InsertionUtil.getInsertionComponent(((App)getApplication()).getAS24Component()).inject(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        InsertionUtil.releaseInsertionComponent();
        // Drops the launcher's registration, so no further result is delivered to this destroyed
        // activity.
        startEditListingForResult.unregister();
    }

    @Override
    protected String englishScreenName() {
        return getString(R.string.screen_insertion_filter_list);
    }

}
