/*
 * Contract for editing a listing: fetch its steps by id, offer a save-draft confirmation that may
 * be absent (Maybe), delete the vehicle, and map or track step ids as screen names and
 * screenshots.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingConfirmUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface EditListingViewModel extends IBaseViewModel {

    Single<List<EditingStepUiModel>> fetchData(final int id);

    Maybe<EditingConfirmUiModel> getSaveDraftConfirmDialog(final int id);

    Completable deleteVehicle(final int id);

    int getScreenNameId(final int stepId);

    void trackScreenName(int stepId);

    void trackScreenshot(int stepId, String time);
}
