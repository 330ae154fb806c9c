/*
 * Holds the editable base data of one vehicle for the editing screen: identity, type name,
 * registration date, image button labels and images, plus km, price and body colour as property
 * wrappers. Each wrapper keeps the value it was built with beside a public mutable value, so
 * isChanged reports whether the user edited it. A non-empty error string on a wrapper marks a
 * validation failure. The wrapper's formatted text and error are mutable and separate from the
 * value, so callers must keep them in step.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.shared.vehicle.models.Image;

import java.util.ArrayList;
import java.util.List;

public class EditingVehicleBaseUiModel {

    public final int id;
    public final int vehicleTypeId;
    public final String typeName, regDate;
    public final String editImageButtonTitle, addImageButtonTitle;
    public final Boolean canAddImages;
    public final List<String> imageUrls;
    public final Image images;
    public final IntegerProperty km, price;
    public final IntegerProperty bodyColor;

    public EditingVehicleBaseUiModel(int id, int vehicleTypeId, String typeName, String regDate, Boolean canAddImages, String addImageTitle,
                                     String editImageTitle, List<String> imageUrls, IntegerProperty km, IntegerProperty price,
                                     IntegerProperty bodyColor, Image images) {
        this.id = id;
        this.vehicleTypeId = vehicleTypeId;
        this.typeName = typeName;
        this.regDate = regDate;
        this.addImageButtonTitle = addImageTitle;
        this.editImageButtonTitle = editImageTitle;
        this.canAddImages = canAddImages;
        this.images = images;
        // The list is copied, so later changes to the caller's list do not reach this model; a
        // null list throws here.
        this.imageUrls = new ArrayList<>(imageUrls);

        this.km = km;
        this.price = price;

        this.bodyColor = bodyColor;
    }

    public abstract static class BaseProperty {
        public final int vehicleId;
        public final EditingVehicleDataItem itemType;
        public String formattedValue;

        /**
         * isError is true only for a non-null, non-empty string, so setting it to "" or null
         * clears the error.
         */
        public String error;

        private BaseProperty(int vehicleId, EditingVehicleDataItem itemType, String formattedValue) {
            this.vehicleId = vehicleId;
            this.itemType = itemType;
            this.formattedValue = formattedValue;
        }

        public final boolean isError() {
            return !TextUtils.isEmpty(error);
        }

        public abstract boolean isChanged();
    }

    public static class IntegerProperty extends BaseProperty {

        public int value;
        /**
         * Captured once at construction. For example, built with 5000 and then set to 6000,
         * isChanged is true; set back to 5000, it is false again.
         */
        private final int originalValue;

        public IntegerProperty(int vehicleId, EditingVehicleDataItem itemType, int value, String formattedValue) {
            super(vehicleId, itemType, formattedValue);
            this.value = value;
            this.originalValue = value;
        }

        @Override
        public boolean isChanged() {
            return originalValue != value;
        }
    }

    public static class StringProperty extends BaseProperty {

        public String value;
        private final String originalValue;

        public StringProperty(int vehicleId, EditingVehicleDataItem itemType, String value) {
            // The initial string serves as both the formatted value and the value.
            super(vehicleId, itemType, value);
            this.originalValue = value;
            this.value = this.originalValue;
        }

        @Override
        public boolean isChanged() {
            // TextUtils.equals treats two nulls as equal, so a property that starts null and stays
            // null is unchanged.
            return !TextUtils.equals(originalValue, value);
        }
    }
}
