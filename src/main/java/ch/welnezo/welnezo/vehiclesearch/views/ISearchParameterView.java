/*
 * Shared contract for search-form rows that show a title, a value and a hint and report value
 * changes through IOnValueChangeListener.
 */
package ch.welnezo.welnezo.vehiclesearch.views;

/**
 * SearchView interface
 */
public interface ISearchParameterView {
    void setValue(CharSequence value);

    void setTitle(CharSequence title);

    void setHint(CharSequence hint);

    void setOnValueChangeListener(IOnValueChangeListener onValueChangeListener);

    void setVisibility(int value);

    interface IOnValueChangeListener {
        void onChanged(String value);
    }
}
