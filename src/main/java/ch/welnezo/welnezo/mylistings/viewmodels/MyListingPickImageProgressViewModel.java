/*
 * Model for a sheet that lists problem images: a title, an optional message shown as a header row,
 * image items that share one status, and up to two buttons with click listeners. Instances are
 * made only through Builder, whose create() copies every builder field into a new model. A list
 * view reads getCount, getItemType and get by position. A non-empty message takes position 0 and
 * shifts every image row down by one.
 */
package ch.welnezo.welnezo.mylistings.viewmodels;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class MyListingPickImageProgressViewModel implements IMyListingPickImageProgressViewModel {

    private final String mTitle;
    private final String mMessage;
    /**
     * Holds the builder's list itself. The builder's invalidImages assigns a new list rather than
     * clearing the old one, so later builder calls do not change a model that was already created.
     */
    private final List<Item> mInvalidImages;
    private String mPositiveButton;
    private String mNegativeButton;
    private boolean mCancelable;
    private IButtonClickListener mPositiveButtonListener;
    private IButtonClickListener mNegativeButtonListener;

    private MyListingPickImageProgressViewModel(final String title, final String message,
                                                final List<Item> invalidImages) {
        mTitle = title;
        mMessage = message;
        mInvalidImages = invalidImages;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public int getCount() {
        // Example: a message plus three invalid images gives 1 + 3 = 4 rows.
        final int messageSize = !TextUtils.isEmpty(mMessage) ? 1 : 0;
        // mInvalidImages is null unless invalidImages() was called on the builder, and then it
        // counts as empty.
        return messageSize + (mInvalidImages != null ? mInvalidImages.size() : 0);
    }

    @Override
    public String getPositiveButtonText() {
        return mPositiveButton;
    }

    @Override
    public boolean isCancelable() {
        return mCancelable;
    }

    @Override
    public String getNegativeButtonText() {
        return mNegativeButton;
    }

    @Override
    public Item get(final int position) {
        // Maps an adapter position to a list index by removing the header slot. With a message,
        // position 1 reads index 0; without one, positions and indexes match.
        final int offset = !TextUtils.isEmpty(mMessage) ? 1 : 0;
        return mInvalidImages.get(position - offset);
    }

    @Override
    public int getItemType(final int position) {
        // Only position 0 can be a header, and only when a message is set; every other position is
        // an image row.
        if (position == 0 && !TextUtils.isEmpty(mMessage)) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onPositiveButtonClick() {
        if (mPositiveButtonListener != null) {
            mPositiveButtonListener.onClick();
        }
    }

    @Override
    public void onNegativeButtonClick() {
        if (mNegativeButtonListener != null) {
            mNegativeButtonListener.onClick();
        }
    }

    public static class Builder {

        private String mTitle;
        private String mMessage;
        private List<Item> mImages;
        private String mPositiveButton;
        private String mNegativeButton;
        private boolean mCancelable;
        private IButtonClickListener mPositiveButtonListener;
        private IButtonClickListener mNegativeButtonListener;

        public Builder title(final String title) {
            mTitle = title;
            // Setting a title also turns cancelable on, so cancelable(false) only holds if it is
            // called after title().
            mCancelable = true;
            return this;
        }

        public Builder message(final String message) {
            mMessage = message;
            return this;
        }

        public Builder invalidImages(final int status, final List<File> images) {
            // Each call starts a fresh list and drops images from earlier calls, and every file
            // gets the same status; the images list must not be null.
            mImages = new ArrayList<>();
            for (final File image : images) {
                mImages.add(new Item(status, image.getAbsolutePath()));
            }
            return this;
        }

        public Builder cancelable(final boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder negativeButton(final String negativeButton, final IButtonClickListener listener) {
            // Null or empty text leaves both the earlier text and the earlier listener in place,
            // and both are null by default.
            if (!TextUtils.isEmpty(negativeButton)) {
                mNegativeButton = negativeButton;
                mNegativeButtonListener = listener;
            }
            return this;
        }

        public Builder positiveButton(final String positiveButton, final IButtonClickListener listener) {
            if (!TextUtils.isEmpty(positiveButton)) {
                mPositiveButton = positiveButton;
                mPositiveButtonListener = listener;
            }
            return this;
        }

        public MyListingPickImageProgressViewModel create() {
            final MyListingPickImageProgressViewModel model = new MyListingPickImageProgressViewModel(mTitle,
                    mMessage, mImages);
            model.mCancelable = mCancelable;
            model.mNegativeButton = mNegativeButton;
            model.mPositiveButton = mPositiveButton;
            model.mPositiveButtonListener = mPositiveButtonListener;
            model.mNegativeButtonListener = mNegativeButtonListener;

            return model;
        }
    }
}
