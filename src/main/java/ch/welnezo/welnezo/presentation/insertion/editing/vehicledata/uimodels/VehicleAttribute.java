/*
 * Row types of the vehicle data page, each holding a title, the shown text and an optional error.
 * Each row keeps the value it was built with in a final field, and isChanged is true only while
 * the current value differs from it. The setters update the value and formattedValue together.
 * Writing the public value fields directly leaves formattedValue as it was.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.Date;
import java.util.Objects;

/**
 * One editable attribute of the vehicle data page: its item, title, the text shown for its value
 * and the validation error, if any. Each kind remembers its first value to tell whether it changed.
 */
public abstract class VehicleAttribute implements EditingVehicleDataUiModel.Item {

    public final EditingVehicleDataItem param;
    public final String title;
    public String formattedValue;
    /**
     * Set by the transformer from the validation flags; null means the row is valid.
     */
    public String error;

    protected VehicleAttribute(EditingVehicleDataItem param, String title, String formattedValue) {
        this.param = param;
        this.title = title;
        this.formattedValue = formattedValue;
    }

    @Override
    public boolean isError() {
        return !TextUtils.isEmpty(error);
    }

    /**
     * A number typed in by the user, shown as the plain number (0 shows nothing).
     */
    public static class IntegerItem extends VehicleAttribute {
        /**
         * Value at construction: setting 5, then 7, then 5 again makes isChanged false once more.
         */
        private final int initialValue;
        public int value;

        public IntegerItem(EditingVehicleDataItem param, String title, int value) {
            super(param, title, value == 0 ? null : String.valueOf(value));
            this.initialValue = value;
            this.value = value;
        }

        /**
         * Keeps the text in step with the number: 0 clears the shown text, and 42 shows "42".
         */
        public void setValue(int value) {
            this.value = value;
            this.formattedValue = value == 0 ? null : String.valueOf(value);
        }

        @Override
        public boolean isChanged() {
            return value != initialValue;
        }
    }

    /**
     * A master data option chosen from a list; the value is the option's id, null when none is
     * chosen.
     */
    public static class SingleSelectionItem extends VehicleAttribute {
        /**
         * Compared with value through Objects.equals, which treats two nulls as equal.
         */
        private final Integer initialValue;
        /**
         * Language code taken at construction, used to label options picked later.
         */
        private final int language;
        public Integer value;

        public SingleSelectionItem(EditingVehicleDataItem param, String title, Integer value, String formattedValue, int language) {
            super(param, title, formattedValue);
            this.initialValue = value;
            this.value = value;
            this.language = language;
        }

        /**
         * An option with an empty value (the "choose" entry) or no option clears the selection.
         */
        public void set(Option option) {
            if (option == null || TextUtils.isEmpty(option.getValue())) {
                value = 0;
                formattedValue = null;
            } else {
                value = Integer.parseInt(option.getValue());
                formattedValue = OptionExtKt.getLabel(option, language);
            }
        }

        @Override
        public boolean isChanged() {
            return !Objects.equals(value, initialValue);
        }
    }

    /**
     * Row for the last inspection date. The caller supplies the text, so setValue should be given
     * text that matches the new date, such as the result of transformDate. Dates are compared with
     * equals, so the same instant in a new Date object counts as unchanged.
     */
    public static class DateLastInspection extends VehicleAttribute {
        private final Date initialDate;
        public Date date;

        public DateLastInspection(String title, Date date, String formattedValue) {
            super(EditingVehicleDataItem.DATE_OF_LAST_INSPECTION, title, formattedValue);
            this.initialDate = date;
            this.date = date;
        }

        public void setValue(Date date, String formattedValue) {
            this.date = date;
            this.formattedValue = formattedValue;
        }

        @Override
        public boolean isChanged() {
            return !Objects.equals(date, initialDate);
        }
    }

    /**
     * Row holding the whole warranty (type, start date, kilometre limit, months and free text),
     * which setWarranty replaces in one call together with the shown text.
     */
    public static class Warranty extends VehicleAttribute {
        private final WarrantyType initialType;
        private final Date initialDate;
        private final int initialMaxKm;
        private final int initialInMonths;
        private final String initialDescription;

        public WarrantyType warrantyType;
        public Date warrantyDate;
        public int warrantyMaxKm;
        public int warrantyInMonths;
        public String warrantyDescription;

        public Warranty(String title, WarrantyType warrantyType, Date warrantyDate, int warrantyMaxKm,
                        int warrantyInMonths, String warrantyDescription, String formattedValue) {
            super(EditingVehicleDataItem.WARRANTY, title, formattedValue);
            this.initialType = warrantyType;
            this.initialDate = warrantyDate;
            this.initialMaxKm = warrantyMaxKm;
            this.initialInMonths = warrantyInMonths;
            this.initialDescription = warrantyDescription;
            this.warrantyType = warrantyType;
            this.warrantyDate = warrantyDate;
            this.warrantyMaxKm = warrantyMaxKm;
            this.warrantyInMonths = warrantyInMonths;
            this.warrantyDescription = warrantyDescription;
        }

        public void setWarranty(WarrantyType type, Date date, int maxKm, int inMonths, String description, String formattedValue) {
            this.warrantyType = type;
            this.warrantyDate = date;
            this.warrantyMaxKm = maxKm;
            this.warrantyInMonths = inMonths;
            this.warrantyDescription = description;
            this.formattedValue = formattedValue;
        }

        @Override
        public boolean isChanged() {
            return warrantyType != initialType
                    || !Objects.equals(warrantyDate, initialDate)
                    || warrantyMaxKm != initialMaxKm
                    || warrantyInMonths != initialInMonths
                    || !TextUtils.equals(warrantyDescription, initialDescription);
        }
    }

    /**
     * An entry of the warranty type list.
     */
    public static class WarrantyOption {
        public final WarrantyType warrantyType;
        public final String title;

        public WarrantyOption(WarrantyType warrantyType, String title) {
            this.warrantyType = warrantyType;
            this.title = title;
        }
    }
}
