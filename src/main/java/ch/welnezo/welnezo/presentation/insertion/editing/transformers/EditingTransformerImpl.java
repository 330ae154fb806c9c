/*
 * Implements EditingTransformer by looking every text up in the localization service. API failures
 * are delegated to EditingApiErrorTransformer, so both share the same message rules.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingConfirmUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;

public class EditingTransformerImpl implements EditingTransformer {

    private final EditingApiErrorTransformer mApiErrorTransformer;
    private final ILocalizationService mLocalizationService;

    public EditingTransformerImpl(EditingApiErrorTransformer apiErrorTransformer, ILocalizationService localizationService) {
        mApiErrorTransformer = apiErrorTransformer;
        mLocalizationService = localizationService;
    }

    @Override
    public EditingStepUiModel transformStep(int stepId) {
        String key;
        // Each step id picks one localization key, and VEHICLE_DATA and VEHICLE_DATA_DETAIL share
        // the car data title. An id outside the listed constants throws IllegalArgumentException
        // instead of giving a step without a title, so every step id needs its own case here.
        switch (stepId) {
            case EditingStepUiModel.StepId.VEHICLE_BASE:
                key = "insertion.navbartitle";
                break;
            case EditingStepUiModel.StepId.VEHICLE_DATA:
            case EditingStepUiModel.StepId.VEHICLE_DATA_DETAIL:
                key = "vehicle.properties.cardata";
                break;
            case EditingStepUiModel.StepId.EQUIPMENT_STANDARD:
                key = "equipment.standard";
                break;
            case EditingStepUiModel.StepId.EQUIPMENT_OPTIONAL:
                key = "equipment.optional";
                break;
            case EditingStepUiModel.StepId.DESCRIPTION:
                key = "insertion.additionalComment.header";
                break;
            case EditingStepUiModel.StepId.CONTACT:
                key = "insertion.contactData.contact";
                break;
            case EditingStepUiModel.StepId.PRODUCT:
                key = "insertion.packageSelection.screenTitle";
                break;
            default:
                throw new IllegalArgumentException("Unknown step " + stepId);
        }
        // The model keeps the id it was given, so a caller can match the result back to the step
        // it asked for.
        return new EditingStepUiModel(stepId, mLocalizationService.localize(key));
    }

    @Override
    public EditingConfirmUiModel transformSaveDraftConfirmDialog(EditingVehicle vehicle) {
        // All four texts come from fixed keys, in the order title, message, yes, no that the
        // constructor expects.
        return new EditingConfirmUiModel(
                mLocalizationService.localize("mylistings.edit.saveConfirmTitle"),
                mLocalizationService.localize("mylistings.edit.saveConfirmText"),
                mLocalizationService.localize("general.buttontitle.yes"),
                mLocalizationService.localize("general.buttontitle.no"));
    }

    /**
     * Failed calls get a localized message; other errors are passed on as they are.
     */
    @Override
    public Throwable transformError(Throwable throwable) {
        if (throwable instanceof ApiError) {
            // The EditingErrorUiModel returned here is itself a Throwable, as this method's return
            // type requires. The caller therefore gets a new error carrying the localized message
            // in place of the ApiError.
            return mApiErrorTransformer.transform(throwable);
        }
        return throwable;
    }
}
