/*
 * Shows one action row in the listing edit sheet: a label, an icon and an automation content
 * description. The icon and description are both derived from the same numeric actionId. The bound
 * model is kept in the public uiModel so the sheet adapter's click handler can pass it on.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditSheetItemBinding;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;

class MyListingEditOptionViewHolder extends RecyclerView.ViewHolder {
    private final MylistingEditSheetItemBinding viewBinding = MylistingEditSheetItemBinding.bind(itemView);

    /**
     * Read by MyListingEditSheetAdapter when the row is tapped. It stays null until bind has run.
     */
    public MyListingSheetEditingOptionUiModel uiModel;

    MyListingEditOptionViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_sheet_item, parent, false));
    }

    public void bind(MyListingSheetEditingOptionUiModel uiModel) {
        // The model is stored before the null check, so binding null clears it and later taps are
        // ignored while the visible views keep their old content.
        this.uiModel = uiModel;

        if (uiModel != null) {
            viewBinding.txtTitle.setText(uiModel.getLabel());
            viewBinding.imgIcon.setImageResource(getIcon(uiModel.actionId));
            itemView.setContentDescription(getContentDescriptionForAutomation(uiModel.actionId)); //set content description for automation

        }
    }

    /**
     * Action ids map in pairs: 1 and 2 both give "activate", 3 and 4 both give "deactivate". Ids
     * outside 0 to 6 give "unknown".
     */
    private static String getContentDescriptionForAutomation(int actionId) {
        switch (actionId) {
            case 0:
                return "additionalProducts";
            case 1:
            case 2:
                return "activate";
            case 3:
            case 4:
                return "deactivate";
            case 5:
                return "edit";
            case 6:
                return "delete";
            default:
                return "unknown";
        }
    }

    /**
     * Follows the same pairing as the content description, so ids 1 and 2 share one icon and 3 and
     * 4 share another. Ids outside 0 to 6 return 0 instead of a drawable.
     */
    private static @DrawableRes
    int getIcon(int actionId) {
        switch (actionId) {
            case 0:
                return R.drawable.ic_mylisting_edit_add;
            case 1:
            case 2:
                return R.drawable.ic_mylisting_edit_activate;
            case 3:
            case 4:
                return R.drawable.ic_mylisting_edit_deactivate;
            case 5:
                return R.drawable.ic_mylisting_edit_edit;
            case 6:
                return R.drawable.ic_mylisting_edit_delete;
            default:
                return 0;
        }
    }
}
