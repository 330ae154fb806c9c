/*
 * Dealer search form: five parameter rows (dealer ID, company name, make, location, radius) are
 * each tied to the injected view model by a string key. initLayout sets each row's title and hint
 * and sends typed values back with set(key, value). onResume subscribes to per-key change streams
 * and pulls the current values into the rows. Make and location open their own picker activities,
 * and only the location result comes back here, through onActivityResult. Radius uses an in-place
 * dialog, and the search button hands the view model's query string to the dealer result list.
 */
package ch.welnezo.welnezo.dealersearch.controllers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ContentDealerNewSearchBinding;
import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity;
import ch.welnezo.welnezo.dealersearch.make.controllers.DealerMakeActivity;
import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity;
import ch.welnezo.welnezo.vehiclesearch.views.ISearchParameterView;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import javax.inject.Inject;

public class DealerSearchFragment extends BaseFragment<IDealerNewSearchViewModel> implements View.OnClickListener {

    /**
     * Request code for the location picker. onActivityResult handles only results carrying this
     * code and passes every other result to the superclass.
     */
    public static final int REQUEST_LOCATION_CODE = 1;

    /**
     * Filled in by the component's inject call in createViewModel, so it can only be read after
     * that call.
     */
    @Inject ShowIDListener showIDListener;

    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that window.
     */
    private ContentDealerNewSearchBinding viewBinding;

    @Override
    public void onResume() {
        super.onResume();

        // The dealer ID row is hidden on live builds or when ID display is off. Nothing in this
        // class makes it visible again.
        if (BuildConfigUtil.isLive() || !showIDListener.isIDShown()) {
            viewBinding.dealerID.setVisibility(View.GONE);
        }

        // These subscriptions are added on every resume. Each key here must match the keys used in
        // initLayout and updateValue, or that row stops receiving updates.
        addIoSubscription(mViewModel.getTextOfExecuteSearchButton(), new OnNextSubscriber<>(text -> viewBinding.btnExecuteSearch.setText(text)));

        addIoSubscription(mViewModel.onFormattedValueChanged("accountIds"), new OnNextSubscriber<>(value -> viewBinding.dealerID.setValue(value)));
        addIoSubscription(mViewModel.onFormattedValueChanged("companyname"), new OnNextSubscriber<>(value -> viewBinding.companyName.setValue(value)));
        addIoSubscription(mViewModel.onFormattedValueChanged("make"), new OnNextSubscriber<>(value -> viewBinding.make.setValue(value)));
        addIoSubscription(mViewModel.onFormattedValueChanged("loc"), new OnNextSubscriber<>(value -> viewBinding.location.setValue(value)));
        addIoSubscription(mViewModel.onFormattedValueChanged("rad"), new OnNextSubscriber<>(value -> viewBinding.radius.setValue(value)));

        addIoSubscription(mViewModel.onRadiusEnabled(), new OnNextSubscriber<>(enabled -> viewBinding.radius.setEnabled(enabled)));

        // Applies the current enabled state directly, so the radius row is correct before any
        // onRadiusEnabled emission arrives.
        viewBinding.radius.setEnabled(mViewModel.isRadiusEnabled());

        viewBinding.make.setOnClickListener(this);
        viewBinding.location.setOnClickListener(this);
        viewBinding.radius.setOnClickListener(this);
        viewBinding.btnExecuteSearch.setOnClickListener(this);

        // Pulls the current formatted values into the rows. This also picks up a location stored
        // by onActivityResult, which Android delivers before onResume.
        updateValue();
    }

    /**
     * Casts the host to DealerSearchActivity, so hosting this fragment in any other activity
     * throws ClassCastException. The injection fills both mViewModel and showIDListener.
     */
    @Override
    protected void createViewModel() {
        ((DealerSearchActivity)getLifecycleActivity()).getDealerSearchComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled picker, or any other request code, goes to super and leaves the location
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOCATION_CODE) {

            if (data != null && data.hasExtra("loc")) {
                mViewModel.set("loc", data.getStringExtra("loc"));
            } else {
                // A successful result without a "loc" extra clears the location instead of keeping
                // the old one.
                mViewModel.set("loc", null);
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = ContentDealerNewSearchBinding.inflate(inflater, container, false);

        // Must run after the binding exists, and it needs mViewModel to be injected already.
        initLayout();

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not held.
        viewBinding = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        menuInflater.inflate(R.menu.dealer_search, menu);

        // Relabels the shared reset menu item with the view model's text.
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);

            if (item.getItemId() == R.id.actionReset) {
                item.setTitle(mViewModel.textOfActionReset());
            }
        }

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.actionReset) {
            // Returns true to consume the event. Nothing here calls updateValue, so the rows
            // change only if the view model's change streams emit.
            mViewModel.reset();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @SuppressWarnings("checkstyle:jumbasc")
    @Override
    public void onClick(final View v) {
        // Only make, location, radius and the search button are registered. Dealer ID and company
        // name are edited in place through their value-change listeners.
        int i = v.getId();

        if (i == R.id.make) {
            selectMake();

        } else if (i == R.id.location) {
            selectLocation();

        } else if (i == R.id.radius) {
            selectRadius();

        } else if (i == R.id.btnExecuteSearch) {
            executeSearch();

        }
    }

    //region Layout
    public void initLayout() {
        initSearchView(viewBinding.dealerID, "accountIds");
        initSearchView(viewBinding.companyName, "companyname");
        initSearchView(viewBinding.make, "make");
        initSearchView(viewBinding.location, "loc");
        initSearchView(viewBinding.radius, "rad");
    }

    public void updateValue() {
        viewBinding.dealerID.setValue(mViewModel.getFormattedValue("accountIds"));
        viewBinding.companyName.setValue(mViewModel.getFormattedValue("companyname"));
        viewBinding.make.setValue(mViewModel.getFormattedValue("make"));
        viewBinding.location.setValue(mViewModel.getFormattedValue("loc"));
        viewBinding.radius.setValue(mViewModel.getFormattedValue("rad"));
    }

    private void selectMake() {
        ((BaseActivity)getLifecycleActivity()).requestSkipPageView();
        startActivity(new Intent(getLifecycleActivity(), DealerMakeActivity.class));
    }

    private void selectLocation() {
        ((BaseActivity)getLifecycleActivity()).requestSkipPageView();
        Intent intent = new Intent(getLifecycleActivity(), SuggestLocationActivity.class);

        // Passes the raw stored location so the picker can start from it. The answer returns with
        // REQUEST_LOCATION_CODE.
        intent.putExtra("extra.currentSelectedLocation", mViewModel.get("loc"));

        startActivityForResult(intent, REQUEST_LOCATION_CODE);
    }

    private void selectRadius() {

        final List<Option> availableRadius = mViewModel.getAvailableRadius();

        // Labels use the German text of each option. Each label's index matches its position in
        // availableRadius, and the click handler depends on that.
        int count = availableRadius.size();
        String[] items = new String[count];

        final String currentValue = mViewModel.get("rad");
        // Defaults to the first option when no radius is stored or none matches. If several
        // options match, the last one wins. Example: with option values 5, 10 and 20 and a stored
        // value of 10, the preselected index is 1.
        int selectedIndex = 0;

        for (int i = 0 ; i < count ; i++) {
            items[i] = availableRadius.get(i).getLabels().getDe();

            if (currentValue != null && TextUtils.equals(availableRadius.get(i).getValue(), currentValue)) {
                selectedIndex = i;
            }
        }

        // The dialog is skipped when the fragment is not attached to an activity.
        if (getLifecycleActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
            builder.setTitle(mViewModel.getTitleOf("rad"));
            builder.setSingleChoiceItems(items, selectedIndex, (dialog, which) -> {
                // Stores the option's value rather than its label, then closes the dialog.
                mViewModel.set("rad", availableRadius.get(which).getValue());
                dialog.dismiss();
            });
            builder.create().show();
        }
    }

    private void executeSearch() {
        // The view model's executeSearch runs first. After that, its query string is passed to the
        // result list under extra.queryString.
        mViewModel.executeSearch();

        final Intent intent = new Intent(getLifecycleActivity(), DealerResultListActivity.class);
        intent.putExtra("extra.queryString", mViewModel.queryString());
        startActivity(intent);
    }

    private void initSearchView(final ISearchParameterView view, final String paramName) {

        view.setTitle(mViewModel.getTitleOf(paramName));
        view.setHint(mViewModel.getHintOf(paramName));

        // Every edit is written straight back to the view model under the same key the row was set
        // up with.
        view.setOnValueChangeListener(newValue -> mViewModel.set(paramName, newValue));
    }

    //endregion

}
