/*
 * Builds the equipment page model. The vehicle's grouped options become two-level trees, each tree
 * is kept or dropped by the kind of its root, bitwise options are added when requested, and every
 * option then gets its display check state. The same class maps API failures to localized page
 * errors and supplies the uid and check-state helpers the page model relies on.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditingEquipmentTransformerImpl implements EditingEquipmentTransformer {

    private final ILocalizationService mLocalizationService;

    public EditingEquipmentTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditingEquipmentUiModel transform(EditingVehicle vehicle, int equipmentTypes) {
        List<EditingEquipmentUiModel.EurotaxOption> eurotaxOptions = new ArrayList<>();
        List<EditingEquipmentUiModel.BitwiseOption> bitwiseOptions = new ArrayList<>();
        boolean hasStandardParent = false;
        boolean hasOptionalParent = false;

        EditingVehicle.Equipment equipment = vehicle.equipment;
        if (equipment != null && equipment.eurotaxEquipment != null) {
            // Children hang below the item whose id is their group id.
            Map<Integer, EditingEquipmentUiModel.EurotaxOption> byId = new HashMap<>();
            for (EditingVehicle.Eurotax eurotax : equipment.eurotaxEquipment) {
                EditingEquipmentUiModel.EurotaxOption option = new EditingEquipmentUiModel.EurotaxOption(eurotax.id,
                        transformEurotaxUid(eurotax), eurotax.text == null ? "" : eurotax.text, eurotax.isStandard, eurotax.checked);
                // Only options without a group id can become parents, so trees are at most two
                // levels deep. If two such options share an id, the later one replaces the earlier
                // one in the map and receives the children.
                if (eurotax.groupId == null) {
                    byId.put(eurotax.id, option);
                }
                eurotaxOptions.add(option);
            }
            // Indexes both lists by i, which relies on eurotaxOptions still matching the source
            // list one to one and in order; this loop must therefore run before the filtering
            // below. An option whose group id names no parent keeps a null parent and is treated
            // as a root of its own.
            for (int i = 0; i < eurotaxOptions.size(); i++) {
                EditingVehicle.Eurotax eurotax = equipment.eurotaxEquipment.get(i);
                EditingEquipmentUiModel.EurotaxOption parent = eurotax.groupId == null ? null : byId.get(eurotax.groupId);
                if (parent != null) {
                    eurotaxOptions.get(i).parent = parent;
                    parent.children.add(eurotaxOptions.get(i));
                }
            }
            // Only the trees whose root belongs to the requested kinds stay on the page.
            List<EditingEquipmentUiModel.EurotaxOption> shown = new ArrayList<>();
            for (EditingEquipmentUiModel.EurotaxOption option : eurotaxOptions) {
                EditingEquipmentUiModel.EurotaxOption root = option;
                // Parents are always roots, so this loop runs at most once.
                while (root.parent != null) {
                    root = root.parent;
                }
                int kind = root.isStandard ? STANDARD : OPTIONAL;
                if ((equipmentTypes & kind) != 0) {
                    shown.add(option);
                    // Only shown options without a parent set the flags, so a kind with nothing
                    // shown leaves its flag false.
                    if (option.parent == null) {
                        hasStandardParent |= root.isStandard;
                        hasOptionalParent |= !root.isStandard;
                    }
                }
            }
            eurotaxOptions = shown;
        }

        // Bitwise options are flat: they never get a parent or children here.
        if ((equipmentTypes & BITWISE) != 0 && equipment != null && equipment.equipments != null) {
            for (EditingVehicle.BitwiseEquipment bitwise : equipment.equipments) {
                bitwiseOptions.add(new EditingEquipmentUiModel.BitwiseOption(bitwise.value,
                        bitwise.text == null ? "" : bitwise.text, bitwise.checked));
            }
        }

        // Runs after the trees are complete, because a parent's state depends on its children's
        // flags.
        for (EditingEquipmentUiModel.EurotaxOption option : eurotaxOptions) {
            option.setCheckState(transformCheckState(option));
        }
        for (EditingEquipmentUiModel.BitwiseOption option : bitwiseOptions) {
            option.setCheckState(transformCheckState(option));
        }

        // The description slots are always empty strings, and the optional section title and the
        // optional label use the same localized key.
        return new EditingEquipmentUiModel(vehicle.id,
                mLocalizationService.localize("equipment.standard"), "",
                mLocalizationService.localize("equipment.optional"), "",
                mLocalizationService.localize("equipment.extras"), "",
                mLocalizationService.localize("equipment.optional"),
                hasStandardParent, hasOptionalParent, eurotaxOptions, bitwiseOptions);
    }

    @Override
    public Throwable transform(Throwable throwable) {
        // Same mapping as on the detail page: -1 and -2 get their own texts and anything else gets
        // the generic failure text. Throwables other than ApiError are returned unchanged.
        if (throwable instanceof ApiError) {
            String message;
            switch (((ApiError) throwable).metaData.httpStatusCode) {
                case -1:
                    message = mLocalizationService.localize("hud.statustext.nointernet");
                    break;
                case -2:
                    message = mLocalizationService.localize("hud.statustext.notavailable");
                    break;
                default:
                    message = mLocalizationService.localize("hud.statustext.otherfailure");
                    break;
            }
            return new EditingEquipmentErrorUiModel(message);
        }
        return throwable;
    }

    @Override
    public String transformEurotaxUid(EditingVehicle.Eurotax eurotax) {
        // Ids repeat across groups, so the group is part of the key.
        return eurotax.groupId + "/" + eurotax.id;
    }

    /**
     * Checked with every child checked (or none) is CHECKED, checked with some child unchecked is
     * INDETERMINATE.
     */
    @Override
    public EditingEquipmentUiModel.CheckState transformCheckState(EditingEquipmentUiModel.CheckableItem<?> item) {
        // For example, a checked parent with one child checked and one unchecked gives
        // INDETERMINATE. An unchecked parent is UNCHECKED whatever its children are, and an item
        // without children is CHECKED or UNCHECKED.
        if (!item.isChecked()) {
            return EditingEquipmentUiModel.CheckState.UNCHECKED;
        }
        for (EditingEquipmentUiModel.CheckableItem<?> child : item.children()) {
            if (!child.isChecked()) {
                return EditingEquipmentUiModel.CheckState.INDETERMINATE;
            }
        }
        return EditingEquipmentUiModel.CheckState.CHECKED;
    }
}
