/*
 * Equipment screen for a vehicle: once the layout is set and the views are bound, it subscribes to
 * the view model's equipment stream and, for each value, fills three optional sections (standard,
 * optional, extras) and a fixed note. A flag on the equipment view model shows or hides each
 * section. A visible section's rows are inflated from item layouts and appended to its values
 * container. Subclasses pick the view model type through T.
 */
package ch.welnezo.welnezo.shared.vehicle.equipment.controllers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentItem;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;

import java.util.List;

import rx.functions.Action1;

public abstract class VehicleEquipmentActivity<T extends IVehicleEquipmentViewModel> extends BaseActivity<T> {

    /**
     * The companion binding class fills these fields from the ids; they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.txtDefaultLanguageMessage) TextView mDefaultLanguageMessage;
    @BindView(R.id.vgStandardEquipments) ViewGroup mStandardEquipmentsContainer;
    @BindView(R.id.txtStandardTitle) TextView mStandardTitleView;
    @BindView(R.id.vgStandardValues) ViewGroup mStandardValuesContainer;
    @BindView(R.id.vgOptionalEquipments) ViewGroup mOptionalEquipmentsContainer;
    @BindView(R.id.txtOptionalTitle) TextView mOptionalTitleView;
    @BindView(R.id.vgOptionalValues) ViewGroup mOptionalValuesContainer;
    @BindView(R.id.vgExtra) ViewGroup mExtraEquipmentsContainer;
    @BindView(R.id.txtExtraTitle) TextView mExtraTitleView;
    @BindView(R.id.vgExtraValues) ViewGroup mExtraValuesContainer;
    @BindView(R.id.txtVaryOriginalMessage) TextView mEquipmentVaryOriginalMessage;
    @BindView(R.id.txtVaryOriginalTitle) TextView mEquipmentVaryOriginalTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_equipment);
        // Binding must follow setContentView, because the views are looked up in the content set
        // just above.
        ButterKnife.bind(this);

        // Each item emitted by getEquipment() calls loadEquipment, so a later emission fills the
        // sections again.
        addIoSubscription(mViewModel.getEquipment(),
            new OnNextSubscriber<>(new Action1<IEquipmentViewModel>() {
                @Override
                public void call(IEquipmentViewModel equipmentViewModel) {
                    VehicleEquipmentActivity.this.loadEquipment(equipmentViewModel);
                }
            }));

        setTitle(mViewModel.textOfActionBarTitle());
    }

    /**
     * For each section the has... check decides visibility; only a visible section gets its title
     * text, the medium typeface and its rows, while a hidden one keeps whatever children it
     * already had.
     */
    private void loadEquipment(IEquipmentViewModel equipmentViewModel) {
        Typefaces typefaces = getTypefaces();

        if (equipmentViewModel.hasDefaultLanguage()) {
            mDefaultLanguageMessage.setVisibility(View.VISIBLE);
            mDefaultLanguageMessage.setText(equipmentViewModel.textOfDefaultLanguage());
            mDefaultLanguageMessage.setTypeface(typefaces.medium);
        } else {
            mDefaultLanguageMessage.setVisibility(View.GONE);
        }

        if (equipmentViewModel.hasStandardEquipments()) {
            mStandardEquipmentsContainer.setVisibility(View.VISIBLE);

            mStandardTitleView.setText(equipmentViewModel.textOfStandardTitle());
            mStandardTitleView.setTypeface(typefaces.medium);
            // Rows are appended after the container's current children; nothing here removes them
            // first.
            loadOptions(mStandardValuesContainer, equipmentViewModel.equipment().equipmentsNotGrouped.standard);
        } else {
            mStandardEquipmentsContainer.setVisibility(View.GONE);
        }

        if (equipmentViewModel.hasOptionalEquipments()) {
            mOptionalEquipmentsContainer.setVisibility(View.VISIBLE);

            mOptionalTitleView.setText(equipmentViewModel.textOfOptionalTitle());
            mOptionalTitleView.setTypeface(typefaces.medium);
            loadOptions(mOptionalValuesContainer, equipmentViewModel.equipment().equipmentsNotGrouped.optional);
        } else {
            mOptionalEquipmentsContainer.setVisibility(View.GONE);
        }

        if (equipmentViewModel.hasExtras()) {
            mExtraEquipmentsContainer.setVisibility(View.VISIBLE);

            mExtraTitleView.setText(equipmentViewModel.textOfExtraTitle());
            mExtraTitleView.setTypeface(typefaces.medium);
            loadExtraOptions(mExtraValuesContainer, equipmentViewModel.equipment().extras);
        } else {
            mExtraEquipmentsContainer.setVisibility(View.GONE);
        }

        // The vary-original title and message are set on every call, with no visibility check.
        mEquipmentVaryOriginalTitle.setText(equipmentViewModel.textOfEquipmentVaryOriginalTitle());
        mEquipmentVaryOriginalTitle.setTypeface(typefaces.medium);
        mEquipmentVaryOriginalMessage.setText(equipmentViewModel.getEquipmentVaryOriginal());
    }

    /**
     * Adds one label row per item; an item with a non-empty values list gets a dark label,
     * followed by one value row per string. Example: label A with values [x, y] adds rows A, x, y
     * in that order, while an item whose values are null adds only A.
     */
    private void loadOptions(ViewGroup container, List<EquipmentItem> equipmentItems) {
        for (EquipmentItem equipmentItem : equipmentItems) {
            // Inflating with the container as parent but not attached gives the row the
            // container's layout params; addView then attaches it.
            TextView label = (TextView) getLayoutInflater().inflate(R.layout.item_equipment, container, false);
            container.addView(label);
            label.setText(equipmentItem.label);

            // Null and empty value lists both skip this block, so the label keeps its default
            // color.
            if (equipmentItem.items != null && !equipmentItem.items.isEmpty()) {
                label.setTextColor(ResourcesCompat.getColor(container.getResources(),
                        R.color.colorTextDark,
                        container.getContext().getTheme()));
                for (String value : equipmentItem.items) {
                    View itemValue = getLayoutInflater().inflate(R.layout.item_equipment_value, container, false);
                    TextView txtValue = (TextView) itemValue.findViewById(ch.motoscout24.motoscout24.R.id.txtValue);
                    txtValue.setText(value);
                    container.addView(itemValue);
                }
            }
        }
    }

    /**
     * Extras are plain strings: one label row each, with no value rows and no recoloring.
     */
    private void loadExtraOptions(ViewGroup container, List<String> extra) {
        for (String ex : extra) {
            TextView label = (TextView) getLayoutInflater().inflate(R.layout.item_equipment, container, false);
            container.addView(label);
            label.setText(ex);
        }
    }
}
