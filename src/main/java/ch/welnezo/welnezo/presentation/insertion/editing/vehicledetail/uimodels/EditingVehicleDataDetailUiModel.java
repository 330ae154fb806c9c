/*
 * Holds the detail page's flat row list, with titles and checkable rows mixed, plus the vehicle id
 * needed to reload the vehicle when saving.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels;

import java.util.List;

/**
 * The second vehicle data page: the vehicle's properties and extras, each a checkable row under
 * its section title.
 */
public class EditingVehicleDataDetailUiModel {

    public final int vehicleId;
    public final List<Item> items;

    public EditingVehicleDataDetailUiModel(int vehicleId, List<Item> items) {
        this.vehicleId = vehicleId;
        this.items = items;
    }

    public interface Item {
    }

    public static class Title implements Item {
        public final String title;

        public Title(String title) {
            this.title = title;
        }
    }

    /**
     * A property (isExtra false) or an extra of the vehicle, keyed by its id.
     */
    public static class CheckableItem implements Item {
        public final int id;
        public final boolean isExtra;
        public final String title;
        /**
         * Fixed at construction so that isChanged can compare against it; only isChecked is meant
         * to change afterwards.
         */
        private final boolean initialChecked;
        public boolean isChecked;

        public CheckableItem(int id, boolean isExtra, String title, boolean isChecked) {
            this.id = id;
            this.isExtra = isExtra;
            this.title = title;
            this.initialChecked = isChecked;
            this.isChecked = isChecked;
        }

        /**
         * True only while the current flag differs from the initial one; checking and then
         * unchecking a row makes it false again.
         */
        public boolean isChanged() {
            return isChecked != initialChecked;
        }
    }
}
