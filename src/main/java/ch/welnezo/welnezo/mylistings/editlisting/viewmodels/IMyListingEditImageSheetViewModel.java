/*
 * Contract for the image edit sheet: a header row, one row per option and a footer row. Each
 * option pairs an action id with its title.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

public interface IMyListingEditImageSheetViewModel {
    int TYPE_OPTION = 0;
    int TYPE_HEADER = 1;
    int TYPE_FOOTER = 2;
    int DELETE = 0;
    int MAKE_MAIN = 1;

    int getCount();
    int getItemType(int position);
    String getHeader();
    Option get(int position);

    class Option {
        public final int id;
        public final String title;

        Option(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
