/*
 * Page model for the equipment editor. Options form trees through the shared CheckableItem base,
 * which keeps three pieces of state per option: the checked flag the user edits, the initial flag
 * fixed at construction for change detection, and a separate display state that the transformer
 * derives from the option and its children. The setters report whether anything changed, so
 * callers can limit redraws.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels;

import java.util.ArrayList;
import java.util.List;

/**
 * The equipment of one editing page: the Eurotax options (standard and optional, as trees) and the
 * bitwise options, with the section titles.
 */
public class EditingEquipmentUiModel {

    public final int vehicleId;
    public final String standardEquipmentTitle;
    public final String standardEquipmentDescription;
    public final String optionalEquipmentTitle;
    public final String optionalEquipmentDescription;
    public final String bitwiseEquipmentTitle;
    public final String bitwiseEquipmentDescription;
    public final String optionalLabel;
    /**
     * True when at least one shown option without a parent is standard; hasOptionalParent is the
     * same for non-standard ones.
     */
    public final boolean hasStandardParent;
    public final boolean hasOptionalParent;
    /**
     * A flat list that holds parents and their children alike; the tree itself is reached through
     * parent and children.
     */
    public final List<EurotaxOption> eurotaxOptions;
    public final List<BitwiseOption> bitwiseOptions;

    public EditingEquipmentUiModel(int vehicleId,
                                   String standardEquipmentTitle, String standardEquipmentDescription,
                                   String optionalEquipmentTitle, String optionalEquipmentDescription,
                                   String bitwiseEquipmentTitle, String bitwiseEquipmentDescription,
                                   String optionalLabel, boolean hasStandardParent, boolean hasOptionalParent,
                                   List<EurotaxOption> eurotaxOptions, List<BitwiseOption> bitwiseOptions) {
        this.vehicleId = vehicleId;
        this.standardEquipmentTitle = standardEquipmentTitle;
        this.standardEquipmentDescription = standardEquipmentDescription;
        this.optionalEquipmentTitle = optionalEquipmentTitle;
        this.optionalEquipmentDescription = optionalEquipmentDescription;
        this.bitwiseEquipmentTitle = bitwiseEquipmentTitle;
        this.bitwiseEquipmentDescription = bitwiseEquipmentDescription;
        this.optionalLabel = optionalLabel;
        this.hasStandardParent = hasStandardParent;
        this.hasOptionalParent = hasOptionalParent;
        this.eurotaxOptions = eurotaxOptions;
        this.bitwiseOptions = bitwiseOptions;
    }

    public interface Item {
    }

    public enum CheckState {
        UNCHECKED,
        CHECKED,
        INDETERMINATE
    }

    /**
     * An option that can be checked, with its parent and children in the same tree.
     */
    public abstract static class CheckableItem<T extends CheckableItem<T>> implements Item {
        public final String title;
        public final boolean initialChecked;
        public boolean isChecked;
        /**
         * The self-referencing type bound makes parent and children the same concrete option type,
         * so a tree never mixes grouped and bitwise options. The transformer fills both after
         * construction.
         */
        public T parent;
        public final List<T> children = new ArrayList<>();
        /**
         * Starts as UNCHECKED whatever the checked flag is, and stays so until setCheckState is
         * called; the transformer calls it for every option it builds.
         */
        private CheckState checkState = CheckState.UNCHECKED;

        protected CheckableItem(String title, boolean isChecked) {
            this.title = title;
            this.initialChecked = isChecked;
            this.isChecked = isChecked;
        }

        public String getTitle() {
            return title;
        }

        public T parent() {
            return parent;
        }

        public List<T> children() {
            return children;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Returns true when the checked flag changed.
         */
        public boolean setChecked(boolean checked) {
            if (isChecked == checked) {
                return false;
            }
            // Only the raw flag changes; the display state keeps its old value until setCheckState
            // is called again.
            isChecked = checked;
            return true;
        }

        public CheckState getCheckState() {
            return checkState;
        }

        /**
         * Returns true when the displayed state changed.
         */
        public boolean setCheckState(CheckState state) {
            if (checkState == state) {
                return false;
            }
            checkState = state;
            return true;
        }

        /**
         * Compares with the value given at construction, so toggling an option twice reports no
         * change.
         */
        public boolean isChanged() {
            return isChecked != initialChecked;
        }

        public abstract boolean isOptionalChild();
    }

    public static class EurotaxOption extends CheckableItem<EurotaxOption> {
        public final int id;
        /**
         * Built by transformEurotaxUid as group id, slash, id; for an option without a group the
         * group part is the text null, as in null/7.
         */
        public final String uid;
        public final boolean isStandard;

        public EurotaxOption(int id, String uid, String title, boolean isStandard, boolean isChecked) {
            super(title, isChecked);
            this.id = id;
            this.uid = uid;
            this.isStandard = isStandard;
        }

        /**
         * An optional item below a standard parent.
         */
        @Override
        public boolean isOptionalChild() {
            // Decided from this option's own standard flag and whether a parent is set; the
            // parent's kind is not consulted.
            return parent != null && !isStandard;
        }
    }

    public static class BitwiseOption extends CheckableItem<BitwiseOption> {
        public final long value;

        public BitwiseOption(long value, String title, boolean isChecked) {
            super(title, isChecked);
            this.value = value;
        }

        @Override
        public boolean isOptionalChild() {
            // Bitwise options never form trees, so none of them counts as an optional child.
            return false;
        }
    }
}
