/*
 * Turns a vehicle's equipment into a checkable UI model and writes the user's changes back. Reads
 * and saves go through the edit listing service in the current language, and each vehicle passes
 * through the transformer with the equipmentTypes value fixed at construction. Toggling walks the
 * option trees in place: children follow a changed parent, parents are rechecked from their
 * children, and only items whose displayed state changed are returned. Saving collects the changed
 * options, applies them to a freshly fetched vehicle, saves it and transforms the saved vehicle
 * into a new model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import androidx.collection.LongSparseArray;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditingEquipmentViewModelImpl extends BaseViewModel implements EditingEquipmentViewModel {

    private final EditListingService mEditListingService;
    private final ILocalizationService mLocalizationService;
    private final EditingEquipmentTransformer mTransformer;
    /**
     * Passed unchanged to every transform of a vehicle into a UI model and read nowhere else here.
     */
    private final int equipmentTypes;

    public EditingEquipmentViewModelImpl(int equipmentTypes,
                                         EditListingService editListingService,
                                         ILocalizationService localizationService,
                                         EditingEquipmentTransformer transformer) {
        super(localizationService);
        this.equipmentTypes = equipmentTypes;
        mEditListingService = editListingService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
    }

    @Override
    public Single<EditingEquipmentUiModel> getEquipment(int vehicleId) {
        // The language is read on each call, so a reload after a language switch uses the new one.
        return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .map(it -> mTransformer.transform(it, equipmentTypes));
    }

    @Override
    public Single<List<? extends EditingEquipmentUiModel.CheckableItem>> toggleCheckableOption(EditingEquipmentUiModel.CheckableItem item) {
        // Only Eurotax and bitwise options have trees to walk; any other item comes back alone and
        // unchanged.
        if (item instanceof EditingEquipmentUiModel.EurotaxOption) {
            return toggleEurotaxOption((EditingEquipmentUiModel.EurotaxOption) item);
        } else if (item instanceof EditingEquipmentUiModel.BitwiseOption) {
            return toggleBitwiseOption((EditingEquipmentUiModel.BitwiseOption) item);
        }
        return Single.just(Collections.singletonList(item));
    }

    private Single<List<? extends EditingEquipmentUiModel.CheckableItem>> toggleEurotaxOption(EditingEquipmentUiModel.EurotaxOption item) {
        // The flip and all tree updates run when the Single is subscribed, not when this method is
        // called, and they change the UI model's items in place.
        return Single.fromCallable(() -> {
            List<EditingEquipmentUiModel.EurotaxOption> toUpdate = new ArrayList<>();
            item.isChecked = !item.isChecked;
            toUpdate.add(item);
            // The list starts with the toggled item, then its changed descendants, then the
            // ancestors from updateParent; updateCheckState then filters it.
            if (!item.children.isEmpty())
                toUpdate.addAll(updateChildren(item));
            if (item.parent != null)
                toUpdate.addAll(updateParent(item));
            return updateCheckState(toUpdate);
        });
    }

    private Single<List<? extends EditingEquipmentUiModel.CheckableItem>> toggleBitwiseOption(EditingEquipmentUiModel.BitwiseOption item) {
        return Single.fromCallable(() -> {
            List<EditingEquipmentUiModel.BitwiseOption> toUpdate = new ArrayList<>();
            item.isChecked = !item.isChecked;
            toUpdate.add(item);
            if (!item.children.isEmpty())
                toUpdate.addAll(updateBitwiseChildren(item));
            if (item.parent != null)
                toUpdate.addAll(updateParent(item));
            return updateCheckState(toUpdate);
        });
    }

    /**
     * Keeps only the items for which setCheckState, given the state the transformer computes for
     * them, returns true, so the toggled item itself may be left out of the result.
     */
    private <T extends EditingEquipmentUiModel.CheckableItem<T>> List<T> updateCheckState(List<T> toUpdate) {
        List<T> updated = new ArrayList<>();
        for (T it : toUpdate)
            if (it.setCheckState(mTransformer.transformCheckState(it)))
                updated.add(it);
        return updated;
    }

    private List<EditingEquipmentUiModel.EurotaxOption> updateChildren(EditingEquipmentUiModel.EurotaxOption item) {
        ArrayList<EditingEquipmentUiModel.EurotaxOption> updated = new ArrayList<>();
        boolean newCheckedState = item.isChecked;
        // Checking a parent checks only standard children; unchecking clears all. Deeper levels
        // are changed too, and land in the returned list as well.
        for (EditingEquipmentUiModel.EurotaxOption it : item.children) {
            // A child already in the target state is skipped along with its whole subtree.
            // Example: unchecking A whose children are B (checked) and C (unchecked) clears B and
            // any checked descendants of B, while C's subtree is never visited.
            if (it.isChecked != newCheckedState) {
                if (!newCheckedState) {
                    it.isChecked = false;
                    updated.add(it);
                    if (!it.children.isEmpty())
                        updated.addAll(updateChildren(it));
                } else if (it.isStandard) {
                    it.isChecked = true;
                    updated.add(it);
                    if (!it.children.isEmpty())
                        updated.addAll(updateChildren(it));
                }
            }
        }
        return updated;
    }

    private List<EditingEquipmentUiModel.BitwiseOption> updateBitwiseChildren(EditingEquipmentUiModel.BitwiseOption item) {
        ArrayList<EditingEquipmentUiModel.BitwiseOption> updated = new ArrayList<>();
        boolean newCheckedState = item.isChecked;
        for (EditingEquipmentUiModel.BitwiseOption it : item.children) {
            if (it.isChecked != newCheckedState) {
                if (!newCheckedState) {
                    it.isChecked = false;
                    updated.add(it);
                    if (!it.children.isEmpty())
                        updated.addAll(updateBitwiseChildren(it));
                } else {
                    it.isChecked = true;
                    updated.add(it);
                    if (!it.children.isEmpty())
                        updated.addAll(updateBitwiseChildren(it));
                }
            }
        }
        return updated;
    }

    // Walks up the parents: a parent is checked while any of its children is checked
    private <T extends EditingEquipmentUiModel.CheckableItem<T>> List<T> updateParent(T item) {
        ArrayList<T> updated = new ArrayList<>();
        T parentItem = item.parent();
        while (parentItem != null) {
            boolean hasCheckedChildren = false;
            for (T it : parentItem.children()) {
                if (it.isChecked()) {
                    hasCheckedChildren = true;
                    break;
                }
            }
            // setChecked's result steers the walk: true adds the parent and moves up; false with
            // the parent still checked adds it once and stops; false with the parent unchecked
            // skips it and moves up.
            if (parentItem.setChecked(hasCheckedChildren))
                updated.add(parentItem);
            else if (parentItem.isChecked()) {
                updated.add(parentItem);
                break;
            }
            parentItem = parentItem.parent();
        }
        return updated;
    }

    @Override
    public Maybe<EditingEquipmentUiModel> saveChanges(EditingEquipmentUiModel uiModel) {
        // Read once so the fetch and the save use the same language.
        String language = mLocalizationService.getCurrentIsoLanguage();
        // With no changed options the filter leaves an empty Maybe and no service call is made;
        // otherwise the vehicle is fetched again, the changes are applied and saved, and the saved
        // vehicle is transformed into the returned model.
        return getChanges(uiModel)
                .filter(items -> !items.isEmpty())
                .flatMap(changes -> mEditListingService.getVehicle(uiModel.vehicleId, language)
                        .map(it -> updateEquipment(it, changes))
                        .flatMap(it -> mEditListingService.saveVehicle(it, language))
                        .flatMapMaybe(it -> Maybe.fromCallable(() -> mTransformer.transform(it, equipmentTypes)))
                )
                .onErrorResumeNext(
                        it -> {
                            // Errors from any step, the fetch and the save included, are replaced
                            // by the error the transformer builds from them.
                            return Maybe.error(mTransformer.transform(it));
                        }
                );
    }

    @Override
    public Single<Boolean> checkChanges(EditingEquipmentUiModel uiModel) {
        // Uses the same change list as saveChanges, so true here means saveChanges will reach the
        // service.
        return getChanges(uiModel).map(it -> !it.isEmpty());
    }

    private Single<List<EditingEquipmentUiModel.Item>> getChanges(EditingEquipmentUiModel uiModel) {
        return Single.fromCallable(() -> {
            // Eurotax changes come before bitwise ones; whether an option counts as changed is
            // decided by its own isChanged.
            ArrayList<EditingEquipmentUiModel.Item> changes = new ArrayList<>();
            for (EditingEquipmentUiModel.EurotaxOption option : uiModel.eurotaxOptions)
                if (option.isChanged()) changes.add(option);
            for (EditingEquipmentUiModel.BitwiseOption option : uiModel.bitwiseOptions)
                if (option.isChanged()) changes.add(option);
            return changes;
        });
    }

    private EditingVehicle updateEquipment(EditingVehicle vehicle, List<EditingEquipmentUiModel.Item> changes) {
        // Changes are keyed the way options are found on the vehicle, Eurotax by uid and bitwise
        // by value; if two changes share a key, the later one wins.
        Map<String, Boolean> eurotaxChanges = new HashMap<>();
        LongSparseArray<Boolean> bitwiseChanges = new LongSparseArray<>();
        for (EditingEquipmentUiModel.Item it : changes) {
            if (it instanceof EditingEquipmentUiModel.EurotaxOption)
                eurotaxChanges.put(((EditingEquipmentUiModel.EurotaxOption) it).uid, ((EditingEquipmentUiModel.EurotaxOption) it).isChecked);
            else if (it instanceof EditingEquipmentUiModel.BitwiseOption)
                bitwiseChanges.put(((EditingEquipmentUiModel.BitwiseOption) it).value, ((EditingEquipmentUiModel.BitwiseOption) it).isChecked);
        }
        // Each Eurotax entry on the vehicle is matched through the uid the transformer derives
        // from it; entries with no matching change keep their checked value.
        for (EditingVehicle.Eurotax eu : vehicle.equipment.eurotaxEquipment) {
            String uid = mTransformer.transformEurotaxUid(eu);
            if (eurotaxChanges.containsKey(uid)) eu.checked = eurotaxChanges.get(uid);
        }
        for (EditingVehicle.BitwiseEquipment eq : vehicle.equipment.equipments) {
            // indexOfKey tells a missing key apart from a stored value, so only vehicle entries
            // that have a change are written.
            if (bitwiseChanges.indexOfKey(eq.value) >= 0) eq.checked = bitwiseChanges.get(eq.value);
        }
        // The vehicle passed in is changed in place and returned.
        return vehicle;
    }
}
