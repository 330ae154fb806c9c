/*
 * Implementations give each step id its titled step, give each vehicle its leave-draft dialog
 * texts, and give each failure the Throwable the caller passes on.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingConfirmUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;

/**
 * Builds the editing steps, the dialog shown when leaving a draft, and the errors of the editing
 * screen.
 */
public interface EditingTransformer {

    /**
     * stepId must be one of the StepId constants.
     */
    EditingStepUiModel transformStep(@EditingStepUiModel.StepId int stepId);

    EditingConfirmUiModel transformSaveDraftConfirmDialog(EditingVehicle vehicle);

    Throwable transformError(Throwable throwable);
}
