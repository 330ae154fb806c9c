/*
 * Screen shown when a listing has to be finished on the website instead of in the app. The
 * activity builds its Dagger component lazily and injects the view model through createViewModel.
 * onCreate wires the views and demands a vehicle id extra. On every resume the localized texts are
 * bound again. Tapping the sticky button records completion and resolves the publication URL off
 * the main thread. It then opens the browser on top of a synthetic back stack of main screen and
 * my listings.
 */
package ch.welnezo.welnezo.presentation.insertion.gotoweb;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.injection.insertion.editing.DaggerEditListingComponent;
import ch.welnezo.welnezo.injection.insertion.editing.EditListingComponent;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class GoToWebActivity extends BaseActivity<GoToWebViewModel> {

    /**
     * Intent extra key for the int vehicle id that onCreate requires and openWebsite reads.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    private EditListingComponent mComponent;

    private TextView mStatusText;
    private TextView mTitleText;
    private TextView mDescriptionText;
    private TextView mGoToWebButton;

    public GoToWebActivity() {
        super(6);
    }

    @SuppressWarnings("ConstantConditions")
    private EditListingComponent getComponent() {
        // The component is built at most once per activity instance and then reused, so repeated
        // injection does not rebuild the graph.
        if (mComponent == null) {
            mComponent =
                    DaggerEditListingComponent.builder().autoScout24Component(((App) getApplication()).getAS24Component()).build();
        }
        return mComponent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insertion_gotoweb_activity);

        mStatusText = (TextView) findViewById(R.id.status);
        mTitleText = (TextView) findViewById(R.id.title);
        mDescriptionText = (TextView) findViewById(R.id.description);
        mGoToWebButton = (TextView) findViewById(R.id.stickyButton);
        mGoToWebButton.setOnClickListener(view -> openWebsite());

        // The views are wired and the click listener set before this check, yet a missing extra
        // still aborts creation with an exception, so callers must always supply the vehicle id.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_VEHICLE_ID)) {
            throw new IllegalArgumentException("vehicleId should be passed into bundles");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on each resume refreshes every text from the view model, for example after a
        // locale change while the screen was paused.
        bind(mViewModel);
    }


    @SuppressWarnings("ConstantConditions")
    public void bind(GoToWebViewModel viewModel) {

        setTitle(viewModel.getTitle());

        mTitleText.setTypeface(getTypefaces().medium);

        mStatusText.setText(viewModel.getStatusText());

        mTitleText.setText(viewModel.getNextStepTitle());

        mDescriptionText.setText(viewModel.getNextStepDescription());

        mGoToWebButton.setText(viewModel.getGoToWebButton());
    }

    @Override
    protected void createViewModel() {
        getComponent().inject(this);
    }

    private void openWebsite() {
        mViewModel.trackInsertionCompleted();
        // The 0 fallback of getIntExtra is not reached in practice, because onCreate already
        // rejected intents without the extra.
        addDisposable(((GoToWebViewModel) mViewModel).getPublicationUrl(getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    Intent mainIntent = new Intent(this, MainActivity.class);
                    Intent myListingIntent = new Intent(this, MyListingActivity.class);
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The stack is started in order main, my listings, then web view, so pressing
                    // back from the browser returns to my listings and then to the main screen
                    // rather than to this screen.
                    TaskStackBuilder.create(this)
                            .addNextIntent(mainIntent)
                            .addNextIntent(myListingIntent)
                            .addNextIntent(webIntent)
                            .startActivities();
                } , error -> Timber.e(error, error.getLocalizedMessage())));
    }
}
