/*
 * One editable field row that keeps its current value and the error from the last validation
 * together. Every setValue call runs the validator for this row's parameter, so the error always
 * matches the stored value. Instances come only from the builder, which reads the initial value
 * from the edit wrapper and passes it through setValue. That step means an invalid starting value
 * is flagged before any user input. The parameter name chooses the validation, the length limit
 * and the value type.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

import android.text.TextUtils;

class MyListingEditItemInputViewModel implements IMyListingEditItemInputViewModel {

    private final String mTitle;

    private final String mParameter;

    private final IMyListingEditItemInputValidator mValidator;

    private String mValue;
    /**
     * Null or empty means the current value passed validation.
     */
    private String mError;

    private MyListingEditItemInputViewModel(
            final String parameter,
            final String title,
            final IMyListingEditItemInputValidator validator
    ) {
        mParameter = parameter;
        mValidator = validator;
        mTitle = title;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getValue() {
        return mValue;
    }

    @Override
    public void setValue(final String value) {
        mValue = value;
        mError = mValidator.validate(mParameter, value);
    }

    @Override
    public boolean isDataValid() {
        // True when the validator returned null for the current value.
        return TextUtils.isEmpty(mError);
    }

    @Override
    public String getError() {
        return mError;
    }

    @Override
    public String getParameterName() {
        return mParameter;
    }

    @Override
    public int getValueType() {
        // Only teaser and comment are text; all other parameters, such as price and km, are
        // treated as integers.
        switch (mParameter) {
            case "teaser":
            case "comment":
                return TYPE_TEXT;
            default:
                return TYPE_INTEGER;
        }
    }

    @Override
    public int getMaxLength() {
        return mValidator.getMaxLength(mParameter);
    }

    static class Builder {
        private IMyListingEditItemInputValidator mValidator;

        private String mTitle;

        private String mValue;
        private String mParameter;

        private Builder() {
        }

        Builder validator(final IMyListingEditItemInputValidator validator) {
            mValidator = validator;
            return this;
        }

        Builder title(final String title) {
            mTitle = title;
            return this;
        }

        /**
         * Must be called before create, because a null parameter makes the validator's string
         * switch throw.
         */
        Builder data(final String parameter, final MyListingEditWrapper data) {
            mValue = data.getValue(parameter);
            mParameter = parameter;
            return this;
        }

        MyListingEditItemInputViewModel create() {
            final MyListingEditItemInputViewModel viewModel =
                    new MyListingEditItemInputViewModel(mParameter, mTitle, mValidator);
            // Routed through setValue rather than a plain assignment so the initial value is
            // validated and the error state is set.
            viewModel.setValue(mValue);

            return viewModel;
        }
    }
}
