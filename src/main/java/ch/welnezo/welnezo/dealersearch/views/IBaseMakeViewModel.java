/*
 * Gives indexed access to make labels and values, plus the value of the selected make.
 */
package ch.welnezo.welnezo.dealersearch.views;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface IBaseMakeViewModel {
    int getCount();

    String getLabelOf(int index);

    String getValueOf(int index);

    String getSelectedMake();
}
