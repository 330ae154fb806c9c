/*
 * Shows the introduction screen of the insertion filter flow. It reads the matched vehicles from
 * the insertion view model and builds a header from the vehicle count and the first vehicle's make
 * and model. The next button sends the user to FilterQuestionActivity. The view model comes from
 * the insertion component obtained in createViewModel, which is released again in onDestroy, and
 * the screen is tracked on every resume.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.content.Intent;
import android.os.Bundle;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ActivityVehicleFilterBinding;
import ch.welnezo.welnezo.insertion.domain.InsertionUtil;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

public class FilterLandingActivity extends BaseActivity<IInsertionFilterViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated against the base layout's content group for its layout
        // parameters but not attached (false); only the following setContentView call installs its
        // root.
        ActivityVehicleFilterBinding viewBinding = ActivityVehicleFilterBinding.inflate(getLayoutInflater(), baseViewBinding.vgContent, false);
        setContentView(viewBinding.getRoot());

        setTitle(mViewModel.localize("insertion.filterlanding.title"));

        // Only the first vehicle supplies make and model for the header, so the vehicle list must
        // not be empty or get(0) fails.
        EurotaxVehicle vehicle = mViewModel.getEurotaxVehicles().get(0);

        String headerFormat = mViewModel.localize("insertion.filterlanding.header");
        // The localized format receives three arguments in this order: vehicle count, title-cased
        // make and title-cased model. String.format ignores extra arguments, but a format with
        // more than three placeholders throws.
        String headerText = String.format(headerFormat, mViewModel.getVehicleCount(), StringUtil.toTitleCase(vehicle.make.text), StringUtil.toTitleCase(vehicle.model.text));

        viewBinding.filterHeader.setText(headerText);
        viewBinding.filterContent.setText(mViewModel.localize("insertion.filterlanding.text"));
        viewBinding.buttonNext.setText(mViewModel.localize("insertion.filterlanding.bottombutton"));
        viewBinding.buttonNext.setOnClickListener((view) ->
                startActivity(new Intent(FilterLandingActivity.this, FilterQuestionActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from the question screen records another screen
        // view.
        mViewModel.trackScreen(R.string.screen_insertion_filter_landing);
    }

    @Override
    protected String englishScreenName() {
        return getString(R.string.screen_insertion_filter_landing);
    }

    @Override
    protected void createViewModel() {
        InsertionUtil.getInsertionComponent(((App)getApplication()).getAS24Component()).inject(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Paired with getInsertionComponent in createViewModel; FilterListActivity follows the
        // same pairing.
        InsertionUtil.releaseInsertionComponent();
    }

}
