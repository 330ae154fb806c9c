/*
 * Turns an incoming link intent into a screen stack and then closes itself. A missing intent or
 * missing data finishes it at once. If EXTRA_REDIRECT is set, the intent data is routed right
 * away. Otherwise it waits for the BranchService session callback: it routes the URL that Branch
 * returns, falls back to the intent data for ACTION_VIEW intents, and opens home in any other
 * case. Injection fills mBranchService and mViewModel and must run before either is used. go then
 * maps each RouteData target to one of the intent builders below.
 */
package ch.welnezo.welnezo.deeplink.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.deeplink.DaggerDeepLinkComponent;
import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailActivity;
import ch.welnezo.welnezo.deeplink.models.IDeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.models.RouteData;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragmentArgs;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.vehicleresult.list.VehicleResultListActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class DeepLinkActivity extends AppCompatActivity {

    /**
     * When this boolean extra is true, the Branch session is skipped and the intent data is routed
     * synchronously.
     */
    public static final String EXTRA_REDIRECT = "extra.redirect";

    @Inject
    BranchService mBranchService;

    @Inject
    IDeepLinkViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        // With no data there is nothing to route, so the activity finishes before any injection
        // happens.
        if (intent == null || intent.getData() == null) {
            finish();
            return;
        }

        // Both injected fields stay null until this runs, so it has to come before every route or
        // Branch call below.
        createViewModel();

        if (intent.getBooleanExtra(EXTRA_REDIRECT, false)) {
            go(mViewModel.route(intent.getData()));
            finish();
        } else {
            // The callback can arrive later, so the activity stays open until it fires and
            // finishes from inside it.
            mBranchService.initSession(this, (url, error) -> {

                Timber.i("Branch - initSession: url=%s, error=%s", url, error);

                // A URL resolved by Branch wins over the raw data the intent carried.
                if (url != null) {
                    go(mViewModel.route(Uri.parse(url)));
                } else {
                    // Only a VIEW action makes the raw intent data count as a link; any other
                    // action leads to the home screen.
                    if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                        go(mViewModel.route(intent.getData()));
                    } else {
                        goHome();
                    }
                }

                // Closes only after the callback has fired. The redirect path finishes in its own
                // branch instead.
                finish();
            });
        }
    }

    private void createViewModel() {
        DaggerDeepLinkComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected void onPause() {
        // Passing zero for both animations hides the transition while this short-lived activity
        // goes away.
        super.onPause();
        // Disable the activity transition animation
        overridePendingTransition(0, 0);
    }

    /**
     * For Detail, a null or empty queryString (TextUtils.isEmpty treats both the same) puts only
     * the main screen under the detail. A query puts search and list under it. Any target not
     * listed falls to goHome.
     */
    private void go(RouteData routeData) {
        switch (routeData.target) {
            case BackToApp:
                getBackToApp();
                break;
            case Search:
                getSearch(routeData.queryString);
                break;
            case List:
                getList(routeData.queryString);
                break;
            case Detail:
                if (TextUtils.isEmpty(routeData.queryString)) {
                    getDetail(routeData.vehicleId);
                } else {
                    getDetail(routeData.vehicleId, routeData.queryString);
                }
                break;
            default:
                goHome();
                break;
        }
    }

    /**
     * Starts main as a launcher entry in a new task without clearing it, unlike goHome.
     */
    private void getBackToApp() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.setAction(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        startActivity(mainIntent);
    }

    private void getSearch(String queryString) {
        final Intent searchIntent =
                MainActivity.createSearchIntent(this, new VehicleSearchFragmentArgs(queryString, false));
        // The search screen carries the query with the boolean set to false, and is flagged to
        // clear the current task.
        searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(searchIntent);
    }

    /**
     * Search sits beneath the list, so Back from the list returns to a search prefilled with the
     * same query string.
     */
    private void getList(String queryString) {
        final Intent searchIntent =
                MainActivity.createSearchIntent(this, new VehicleSearchFragmentArgs(queryString, false));
        final Intent listIntent = new Intent(this, VehicleResultListActivity.class);
        listIntent.putExtra("extra.queryString", queryString);
        TaskStackBuilder.create(this)
                .addNextIntent(searchIntent)
                .addNextIntent(listIntent)
                .startActivities();
    }

    /**
     * addNextIntentWithParentStack adds MainActivity together with its declared parent chain, and
     * then the detail goes on top.
     */
    private void getDetail(int vehicleId) {
        final Intent detailIntent = new Intent(this, VehicleDeepLinkDetailActivity.class);
        detailIntent.putExtra(VehicleDeepLinkDetailActivity.EXTRA_VEHICLE_ID, vehicleId);
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(new Intent(this, MainActivity.class))
                .addNextIntent(detailIntent)
                .startActivities();
    }

    /**
     * Builds a three-level stack of search, list and detail, so Back walks through the results the
     * query produced.
     */
    private void getDetail(int vehicleId, String queryString) {
        final Intent detailIntent = new Intent(this, VehicleDeepLinkDetailActivity.class);
        detailIntent.putExtra(VehicleDeepLinkDetailActivity.EXTRA_VEHICLE_ID, vehicleId);
        final Intent searchIntent =
                MainActivity.createSearchIntent(this, new VehicleSearchFragmentArgs(queryString, false));
        final Intent listIntent = new Intent(this, VehicleResultListActivity.class);
        listIntent.putExtra("extra.queryString", queryString);
        TaskStackBuilder.create(this)
                .addNextIntent(searchIntent)
                .addNextIntent(listIntent)
                .addNextIntent(detailIntent)
                .startActivities();
    }

    private void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes main the only activity in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
