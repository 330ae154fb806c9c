/*
 * Immutable pairing of a step id and its title; the nested StepId annotation lists the eight id
 * constants, 0 through 7.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EditingStepUiModel {

    public final String title;
    public final int id;

    public EditingStepUiModel(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * SOURCE retention means the annotation is discarded after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StepId {
        int VEHICLE_BASE = 0;
        int VEHICLE_DATA = 1;
        int VEHICLE_DATA_DETAIL = 2;
        int EQUIPMENT_STANDARD = 3;
        int EQUIPMENT_OPTIONAL = 4;
        int DESCRIPTION = 5;
        int CONTACT = 6;
        int PRODUCT = 7;
    }
}
