/*
 * This screen lets the user type a place and pick one of the suggested locations, then returns the
 * chosen value to the caller. Typed text goes into an EventBus, is debounced by 200 ms and is
 * handed to the view model's query. The view model's dataSetChanged, progressBarVisible and
 * clearButtonVisible streams drive the list, the no-result view, the spinner and the clear button.
 * Picking an ordinary suggestion finishes with RESULT_OK. Picking the current-location entry
 * instead starts a coordinate query, shows a loading dialog and finishes with the first real
 * result. The search field exists only once the options menu is built, so editText and
 * locationsQueryChanged stay null until then.
 */
package ch.welnezo.welnezo.suggestlocation.controllers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ContentSearchLocationBinding;
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText;
import ch.welnezo.welnezo.shared.controllers.GpsRequestActivity;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;
import ch.welnezo.welnezo.suggestlocation.models.Location;
import ch.welnezo.welnezo.suggestlocation.services.DaggerSuggestLocationComponent;
import ch.welnezo.welnezo.suggestlocation.services.SuggestLocationModule;
import ch.welnezo.welnezo.suggestlocation.views.SuggestLocationAdapter;
import ch.welnezo.shared.exts.ViewExtsKt;

import java.util.concurrent.TimeUnit;

public class SuggestLocationActivity extends GpsRequestActivity<ISuggestLocationViewModel> implements SearchEditText.OnBackPressListener
{
    /**
     * The query extra is read in onCreate only when this location extra is present.
     */
    public static final String EXTRA_CURRENT_SELECTED_LOCATION = "extra.currentSelectedLocation";
    public static final String EXTRA_CURRENT_SEARCH_QUERY = "extra.currentSearchQuery";
    /**
     * Milliseconds of quiet typing required before a query is sent.
     */
    private static final int DEBOUNCE_TIMEOUT = 200;
    private ContentSearchLocationBinding viewBinding;
    private Location currentSelectedLocation;

    private EventBus<String> locationsQueryChanged;
    private ProgressDialog loadingCurrentLocationDialog;

    private SearchEditText editText;

    /**
     * Set between picking the current-location entry and the end of its coordinate query. While
     * set, debounced typing queries are skipped and the result list is not made visible.
     */
    private boolean isCurrentLocationSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ContentSearchLocationBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The query string is passed to the view model, which uses it only as the payload of its
        // tracking events.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(EXTRA_CURRENT_SELECTED_LOCATION)) {
            mViewModel.setSelectedLocation(getIntent().getExtras().getString(EXTRA_CURRENT_SELECTED_LOCATION));
            mViewModel.setCurrentSearchQueryString(getIntent().getExtras().getString(EXTRA_CURRENT_SEARCH_QUERY));
        }
        viewBinding.txtLocationNotFound.setText(mViewModel.textOfLocationNotFound());

        viewBinding.txtLocationNotFound.setTypeface(((App) getApplication()).typefaces.bold);

        viewBinding.rvLocations.setLayoutManager(new LinearLayoutManager(this));
        SuggestLocationAdapter adapter = new SuggestLocationAdapter(mViewModel);
        // The listener's first argument is passed straight to setLocation, so it carries the
        // clicked Location.
        adapter.setOnItemClickListener((view, position) -> {
            setLocation(view);
        });
        viewBinding.rvLocations.setAdapter(adapter);
    }

    /**
     * An ordinary location is stored by the view model and the screen finishes at once. For the
     * current-location entry, setLocation returns false when no GPS fix exists, and then nothing
     * changes. Otherwise the flag is set before setText, so the debounced query that the text
     * watcher fires for the label text is skipped. The cursor is then moved to the end of the
     * label.
     */
    public void setLocation(Location location) {
        boolean locationSet = mViewModel.setLocation(location);
        currentSelectedLocation = location;
        if (location.isCurrentLocation) {
            if (locationSet) {
                isCurrentLocationSelected = true;
                editText.setText(mViewModel.textOfCurrentLocation());
                editText.setSelection(ViewExtsKt.getTextSafely(editText).length());
            }
        }
        else {
            onComplete();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The field is nulled so that the progress subscription opens a new dialog on the next
        // running state.
        if (loadingCurrentLocationDialog != null && loadingCurrentLocationDialog.isShowing()) {
            loadingCurrentLocationDialog.dismiss();
            loadingCurrentLocationDialog = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.activity_suggest_location, menu);
        // Calling supportInvalidateOptionsMenu in onResume asks for the menu to be rebuilt, which
        // runs initSearchView again with a new EventBus and new subscriptions.
        initSearchView(menu.findItem(R.id.actionSearch).getActionView());
        return true;
    }

    @Override
    protected void createViewModel() {
        // Dagger fills mViewModel by injecting this activity, and 10 is passed to
        // SuggestLocationModule as is.
        DaggerSuggestLocationComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .suggestLocationModule(new SuggestLocationModule(10))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each change refreshes the adapter. A non-empty list is shown only when no
        // current-location query is pending, and an empty one shows the no-result view. A
        // non-empty result during such a query leaves visibility unchanged.
        this.addIoSubscription(mViewModel.dataSetChanged(), new OnNextSubscriber<>(integer -> {
            viewBinding.rvLocations.getAdapter().notifyDataSetChanged();
            if (mViewModel.getCount() > 0 && !isCurrentLocationSelected) {
                viewBinding.rvLocations.setVisibility(View.VISIBLE);
                viewBinding.vgNoResult.setVisibility(View.GONE);
            }
            else if (mViewModel.getCount() == 0) {
                viewBinding.rvLocations.setVisibility(View.GONE);
                viewBinding.vgNoResult.setVisibility(View.VISIBLE);
            }
        }));

        supportInvalidateOptionsMenu();
    }

    @Override
    public void onRetryGpsFunction() {
        // This retries the last picked location after a GPS request and does nothing if none was
        // picked yet.
        if (currentSelectedLocation != null) {
            setLocation(currentSelectedLocation);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The back-press listener is detached so the field no longer calls into the closing
        // activity. cancelAutocomplete then records a cancel tracking event.
        if (editText != null) {
            editText.setOnBackPressListener(null);
        }

        mViewModel.cancelAutocomplete();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button runs the same cleanup as back, then finishes without setting a result.
        if (item.getItemId() == android.R.id.home) {
            if (editText != null) {
                editText.setOnBackPressListener(null);
            }

            mViewModel.cancelAutocomplete();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The returned value under "loc" is whatever the view model last selected. That may be the
     * value passed in at start, or null if none was given and nothing was chosen.
     */
    private void onComplete() {
        Intent retData = new Intent();
        retData.putExtra("loc", mViewModel.getSelectedLocation());
        setResult(Activity.RESULT_OK, retData);
        finish();
    }

    private void initSearchView(View actionView) {
        // The field, the clear button and the spinner all live inside the menu's action view.
        editText = (SearchEditText) actionView.findViewById(R.id.edtQuery);
        View clearButton = actionView.findViewById(R.id.btnClear);
        ProgressBar progressBar = (ProgressBar) actionView.findViewById(R.id.progressbar);

        editText.requestFocus();
        editText.setOnBackPressListener(this);
        editText.setHint(mViewModel.textOfQueryHint());

        clearButton.setOnClickListener(view -> {
            editText.setText("");
        });

        // A new bus is made per menu build. afterTextChanged pushes every change, including the
        // setText calls made from code.
        locationsQueryChanged = new EventBus<>();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    locationsQueryChanged.send(s.toString());
                }
            }
        });

        // The field is prefilled with the incoming selection and fully selected, so typing
        // replaces it. This setText also sends a first query through the bus.
        editText.setText(mViewModel.getSelectedLocation());
        editText.selectAll();

        // The keyboard search action takes the first suggestion. With an empty list, get(0)
        // returns null and the screen finishes with the previously selected value.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Location location = mViewModel.get(0);
                if (location != null) {
                    setLocation(location);
                } else {
                    onComplete();
                }
                handled = true;
            }
            return handled;
        });

        // Only while a current-location query is pending: a true value opens the loading dialog
        // once. The following false value closes it and, if the first result is not the
        // current-location entry itself, selects that result and finishes. The flag is then
        // cleared so normal typing queries resume.
        addIoSubscription(mViewModel.progressBarVisible(), new OnNextSubscriber<>(completable -> {
            progressBar.setVisibility(completable? View.VISIBLE : View.GONE);

            if (isCurrentLocationSelected && completable) {
                if (loadingCurrentLocationDialog == null || !loadingCurrentLocationDialog.isShowing()) {
                    loadingCurrentLocationDialog = ProgressDialog.show(SuggestLocationActivity.this, "", mViewModel.textOfCurrentLocationLoadingDialog());
                }
            }
            else if (isCurrentLocationSelected) {
                if (loadingCurrentLocationDialog != null && loadingCurrentLocationDialog.isShowing()) {
                    loadingCurrentLocationDialog.dismiss();
                    loadingCurrentLocationDialog = null;
                }

                if (mViewModel.getCount() > 0 && !mViewModel.get(0).isCurrentLocation) {
                    mViewModel.setLocation(mViewModel.get(0));
                    onComplete();
                }
                isCurrentLocationSelected = false;
            }
        }));

        addIoSubscription(mViewModel.clearButtonVisible(), new OnNextSubscriber<>(completable -> {
            clearButton.setVisibility(completable? View.VISIBLE : View.GONE);
        }));

        // The flag is checked when the debounced value fires, not when the text was typed. Typing
        // four letters within 200 ms of each other sends one query for the full text.
        addIoSubscription(locationsQueryChanged.asObservable().debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS),
                new OnNextSubscriber<>(locations -> {
                    // Do not query anything if it is the current location query
                    if (!isCurrentLocationSelected) {
                        mViewModel.query(locations);
                    }
                }));
    }
}
