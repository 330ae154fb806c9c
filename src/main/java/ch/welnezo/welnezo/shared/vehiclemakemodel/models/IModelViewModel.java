package ch.welnezo.welnezo.shared.vehiclemakemodel.models;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Read model for the model picker list. Each position is either a top-level option or a child
 * option, as reported by getItemType.
 */
public interface IModelViewModel extends IBaseViewModel {


    /**
     * Query the list for a certain index
     *
     * @param i Index of the item
     * @return The selected item
     */
    @Nullable
    public abstract Option getItem(int i);

    /**
     * Query if the item at the given index is the selected item
     *
     * @param i Index you want to check
     * @return Returns true if the index is the one last selected
     */
    public abstract boolean isCurrentItem(int i);

    /**
     * Query the list size
     *
     * @return the size of the current list
     */
    public abstract int getCount();

    /**
     * Tells you if the item has to be bold
     *
     * @param i the index of the list you want to check
     * @return returns true if the item has to be bold
     */
    public abstract boolean isItemBold(int i);


    /**
     * Sets the model
     *
     * @param i model
     */
    public abstract void setModel(String i);

    /**
     * Query the innerText of the ActionBar
     *
     * @return the text of the ActionBar
     */
    @NonNull
    public abstract String textOfActionBar();

    /**
     * Query the text of the "all" row
     *
     * @return the title text of the "all" row
     */
    @NonNull
    public abstract String textOfRowTitleAll();

    /**
     * Index of the selected entry in the list.
     */
    public int getSelected();


    /**
     * Can be one of {@link #TYPE_CHILD_OPTION}, {@link #TYPE_OPTION},
     */
    int TYPE_OPTION = 0;
    int TYPE_CHILD_OPTION = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_OPTION, TYPE_CHILD_OPTION})
    public @interface ItemType {}

    String getItemLabel(int position);

    @ItemType
    int getItemType(int position);
}
