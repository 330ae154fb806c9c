/*
 * Loads one vehicle's properties and extras into a page model and writes back only the rows the
 * user flipped. getData fetches the vehicle in the current language and hands it to the
 * transformer. checkChanges and saveChanges both rely on changes(), which compares each row's
 * checked flag with the value the row was built with. Saving fetches the vehicle again, applies
 * those flags by id through update(), saves it and turns the saved vehicle into a fresh page
 * model, so its rows start out unchanged again.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class EditingVehicleDataDetailViewModelImpl extends BaseViewModel implements EditingVehicleDataDetailViewModel {

    private final EditListingService mEditListingService;
    private final ILocalizationService mLocalizationService;
    private final EditingVehicleDataDetailTransformer mTransformer;

    public EditingVehicleDataDetailViewModelImpl(EditListingService editListingService,
                                                 ILocalizationService localizationService,
                                                 EditingVehicleDataDetailTransformer transformer) {
        super(localizationService);
        mEditListingService = editListingService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
    }

    @Override
    public Single<EditingVehicleDataDetailUiModel> getData(int vehicleId) {
        return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .map(mTransformer::transform);
    }

    @Override
    public Single<Boolean> checkChanges(EditingVehicleDataDetailUiModel uiModel) {
        // fromCallable defers the scan until subscription, so it reads the row flags as they are
        // at that moment; a row checked and then unchecked again counts as unchanged.
        return Single.fromCallable(() -> !changes(uiModel).isEmpty());
    }

    @Override
    public Maybe<EditingVehicleDataDetailUiModel> saveChanges(EditingVehicleDataDetailUiModel uiModel) {
        // Read once here, so the fetch and the save below use the same language even if the
        // language changes before subscription.
        String language = mLocalizationService.getCurrentIsoLanguage();
        // With no changed rows, filter completes the Maybe empty: nothing is fetched or saved and
        // the caller gets no item. Any error in the chain goes through the transformer, which
        // turns API failures into page errors.
        return Single.fromCallable(() -> changes(uiModel))
                .filter(changes -> !changes.isEmpty())
                .flatMap(changes -> mEditListingService.getVehicle(uiModel.vehicleId, language)
                        .map(vehicle -> update(vehicle, changes))
                        .flatMap(vehicle -> mEditListingService.saveVehicle(vehicle, language))
                        .flatMapMaybe(vehicle -> Maybe.fromCallable(() -> mTransformer.transform(vehicle))))
                .onErrorResumeNext(error -> {
                    return Maybe.error(mTransformer.transform(error));
                });
    }

    /**
     * Keeps the checkable rows whose flag differs from its initial value, in page order; section
     * titles are skipped.
     */
    private List<EditingVehicleDataDetailUiModel.CheckableItem> changes(EditingVehicleDataDetailUiModel uiModel) {
        List<EditingVehicleDataDetailUiModel.CheckableItem> changes = new ArrayList<>();
        for (EditingVehicleDataDetailUiModel.Item item : uiModel.items) {
            if (item instanceof EditingVehicleDataDetailUiModel.CheckableItem
                    && ((EditingVehicleDataDetailUiModel.CheckableItem) item).isChanged()) {
                changes.add((EditingVehicleDataDetailUiModel.CheckableItem) item);
            }
        }
        return changes;
    }

    /**
     * Mutates and returns the given vehicle. isExtra picks whether the id is looked up among
     * extras or properties, so the same id may appear in both lists without clashing. Every entry
     * with a matching id takes the row's flag, and an id with no match is ignored.
     */
    private EditingVehicle update(EditingVehicle vehicle, List<EditingVehicleDataDetailUiModel.CheckableItem> changes) {
        for (EditingVehicleDataDetailUiModel.CheckableItem change : changes) {
            if (change.isExtra) {
                for (EditingVehicle.Extra extra : vehicle.equipment.extras) {
                    if (extra.id == change.id) {
                        extra.checked = change.isChecked;
                    }
                }
            } else {
                for (EditingVehicle.Property property : vehicle.equipment.properties) {
                    if (property.id == change.id) {
                        property.checked = change.isChecked;
                    }
                }
            }
        }
        return vehicle;
    }
}
