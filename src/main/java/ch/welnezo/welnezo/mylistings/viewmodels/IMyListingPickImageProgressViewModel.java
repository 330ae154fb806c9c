package ch.welnezo.welnezo.mylistings.viewmodels;

/** View model for the Image Progress Sheet*/
public interface IMyListingPickImageProgressViewModel {

    /**
     * Row types returned by getItemType; when the message is non-empty, row 0 is the header and
     * image rows follow.
     */
    int TYPE_HEADER = 0;
    int TYPE_ITEM = 1;

    String getTitle();

    String getMessage();

    int getCount();

    /**
     * Takes a list position, not an image index, so the header row is counted; calling it for the
     * header row returns the wrong item.
     */
    Item get(int position);

    int getItemType(int position);

    String getPositiveButtonText();

    String getNegativeButtonText();

    void onPositiveButtonClick();

    void onNegativeButtonClick();

    interface IButtonClickListener {
        void onClick();
    }

    class Item {
        // -1 not sent, 0 = too big, 1 = too many, 2 = not supported format, 3 = recompressing, 4 = uploading,
        // 5 = error, 6 = successfully uploaded
        public final int status;
        public final String url;

        /**
         * Package-private, so Items are created only inside this package, through the builder.
         */
        Item(final int status, final String url) {
            this.status = status;
            this.url = url;
        }
    }

    boolean isCancelable();
}
