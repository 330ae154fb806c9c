/*
 * Binding for the equipment activity that finds twelve views by id, casts each to its declared
 * type and stores it in the activity's field; unbind() clears the same twelve fields and may run
 * only once per binding.
 */
package ch.welnezo.welnezo.shared.vehicle.equipment.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleEquipmentActivity_ViewBinding implements Unbinder {
    private VehicleEquipmentActivity target;

    /**
     * Without an explicit root, the window's decor view is used, so the lookup covers the whole
     * window including the content set by setContentView.
     */
    @UiThread
    public VehicleEquipmentActivity_ViewBinding(VehicleEquipmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleEquipmentActivity_ViewBinding(VehicleEquipmentActivity target, View source) {
        // target is kept so that unbind() knows which activity to clear.
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.mDefaultLanguageMessage = Utils.findRequiredViewAsType(source, R.id.txtDefaultLanguageMessage, "field 'mDefaultLanguageMessage'", TextView.class);
        target.mStandardEquipmentsContainer = Utils.findRequiredViewAsType(source, R.id.vgStandardEquipments, "field 'mStandardEquipmentsContainer'", ViewGroup.class);
        target.mStandardTitleView = Utils.findRequiredViewAsType(source, R.id.txtStandardTitle, "field 'mStandardTitleView'", TextView.class);
        target.mStandardValuesContainer = Utils.findRequiredViewAsType(source, R.id.vgStandardValues, "field 'mStandardValuesContainer'", ViewGroup.class);
        target.mOptionalEquipmentsContainer = Utils.findRequiredViewAsType(source, R.id.vgOptionalEquipments, "field 'mOptionalEquipmentsContainer'", ViewGroup.class);
        target.mOptionalTitleView = Utils.findRequiredViewAsType(source, R.id.txtOptionalTitle, "field 'mOptionalTitleView'", TextView.class);
        target.mOptionalValuesContainer = Utils.findRequiredViewAsType(source, R.id.vgOptionalValues, "field 'mOptionalValuesContainer'", ViewGroup.class);
        target.mExtraEquipmentsContainer = Utils.findRequiredViewAsType(source, R.id.vgExtra, "field 'mExtraEquipmentsContainer'", ViewGroup.class);
        target.mExtraTitleView = Utils.findRequiredViewAsType(source, R.id.txtExtraTitle, "field 'mExtraTitleView'", TextView.class);
        target.mExtraValuesContainer = Utils.findRequiredViewAsType(source, R.id.vgExtraValues, "field 'mExtraValuesContainer'", ViewGroup.class);
        target.mEquipmentVaryOriginalMessage = Utils.findRequiredViewAsType(source, R.id.txtVaryOriginalMessage, "field 'mEquipmentVaryOriginalMessage'", TextView.class);
        target.mEquipmentVaryOriginalTitle = Utils.findRequiredViewAsType(source, R.id.txtVaryOriginalTitle, "field 'mEquipmentVaryOriginalTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleEquipmentActivity target = this.target;
        // A second unbind() throws, because target is set to null just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views; these resets and the
        // assignments in the constructor must change together whenever a bound field is added or
        // removed.
        target.mDefaultLanguageMessage = null;
        target.mStandardEquipmentsContainer = null;
        target.mStandardTitleView = null;
        target.mStandardValuesContainer = null;
        target.mOptionalEquipmentsContainer = null;
        target.mOptionalTitleView = null;
        target.mOptionalValuesContainer = null;
        target.mExtraEquipmentsContainer = null;
        target.mExtraTitleView = null;
        target.mExtraValuesContainer = null;
        target.mEquipmentVaryOriginalMessage = null;
        target.mEquipmentVaryOriginalTitle = null;
    }
}
