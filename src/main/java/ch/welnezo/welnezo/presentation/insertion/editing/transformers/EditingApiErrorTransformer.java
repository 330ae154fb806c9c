/*
 * Picks the message for a failed call from its HTTP status. Only ApiError instances are read, and
 * every case that does not return early ends at the generic failure text.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingErrorUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;

/**
 * Turns a failed call into a localized error message: no connection, not available, the server's
 * own messages for a rejected request, or the generic failure text.
 */
public class EditingApiErrorTransformer implements Transformer<EditingErrorUiModel, Throwable> {

    private final ILocalizationService mLocalizationService;

    public EditingApiErrorTransformer(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditingErrorUiModel transform(Throwable throwable) {
        if (throwable instanceof ApiError) {
            ApiError error = (ApiError) throwable;
            switch (error.metaData.httpStatusCode) {
                // The two negative codes each map to one fixed localized text.
                case -1:
                    return new EditingErrorUiModel(mLocalizationService.localize("hud.statustext.nointernet"));
                case -2:
                    return new EditingErrorUiModel(mLocalizationService.localize("hud.statustext.notavailable"));
                case 400:
                    // For a 400, the server's messages are joined one per line, skipping null or
                    // empty ones, so errors "A", "" and "B" give "A\nB". When the list is null,
                    // empty or holds only blank messages, the builder stays empty and the break
                    // leads to the generic text.
                    if (error.metaData.errors != null && !error.metaData.errors.isEmpty()) {
                        StringBuilder message = new StringBuilder();
                        for (ch.welnezo.welnezo.shared.models.Error err : error.metaData.errors) {
                            if (!TextUtils.isEmpty(err.message)) {
                                if (message.length() > 0) {
                                    message.append('\n');
                                }
                                message.append(err.message);
                            }
                        }
                        if (message.length() > 0) {
                            return new EditingErrorUiModel(message.toString());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached by any other status, by a 400 without usable messages and by any throwable that
        // is not an ApiError.
        return new EditingErrorUiModel(mLocalizationService.localize("hud.statustext.otherfailure"));
    }
}
