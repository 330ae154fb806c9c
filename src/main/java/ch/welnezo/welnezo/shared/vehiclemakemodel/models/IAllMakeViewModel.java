package ch.welnezo.welnezo.shared.vehiclemakemodel.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

/**
 * Supplies the make list, the current selection and display labels for the make picker.
 */
public interface IAllMakeViewModel {

    /**
     * Returns a list of make options
     *
     * @return all make/manufacturer options
     */
    @NonNull
    public List<Option> getAllMakes();

    /**
     * Returns the current selected option
     *
     * @return the selected option value
     */
    @Nullable
    public String getSelectedMake();

    /**
     * Returns the option label for a given option.
     *
     * @param option the option
     * @return the option label
     */
    String labelOf(@NonNull final Option option);

}
