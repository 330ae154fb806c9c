package ch.welnezo.welnezo.shared.paging.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Offsets handling logic for lists with mPageSize pagination pages and header views.
 * Offsets are extra items inserted into the list at the positions given in mOffsets.
 * <p>
 * Positions in mOffsets (original offsets) that fall inside the current count
 * are used as actual offsets (listOffsets).
 * <p>
 * This is not based on 1..n position indexing but on 0..n item indexing
 * and all indexes are counted including all headers/offsets.
 * <p>
 * Call setObjectCount() on list updates.
 */
public class Paging {

    /**
     * Requested offset: position, item type, and whether it may be placed at the end once all
     * objects are loaded.
     */
    static class Offset {
        int mPosition;
        int mType;
        boolean mFallback;

        private Offset(int position, int type, boolean fallback) {
            mPosition = position;
            mType = type;
            mFallback = fallback;
        }
    }

    /**
     * Builder for Paging object, e.g.
     * <code>
     * Paging paging = new Paging.Builder()
     * .pageSize(25)
     * .listHeader(true)
     * .addOffset(3, Paging.TYPE_HEADER, true)
     * .build();
     * </code>
     */
    public static class Builder {
        private List<Offset> mOffsets = new ArrayList<>();
        private int mPageSize = 20;
        private boolean mPageHeader = true;
        private boolean mListHeader = true;
        private boolean mListFooter = true;

        public Builder pageSize(int pageSize) {
            mPageSize = pageSize;
            return this;
        }

        public Builder pageHeader(boolean pageHeader) {
            mPageHeader = pageHeader;
            return this;
        }

        public Builder listHeader(boolean listHeader) {
            mListHeader = listHeader;
            return this;
        }

        public Builder addOffset(int position, int type, boolean fallback) {
            mOffsets.add(new Offset(position, type, fallback));
            return this;
        }

        public Paging build() {
            Paging paging = new Paging(mPageSize, mListHeader, mPageHeader, mListFooter);

            for (Offset offset : mOffsets) {
                // When two offsets share a position, only the first one added is kept.
                if (!paging.mOffsets.containsKey(offset.mPosition)) {
                    paging.mOffsets.put(offset.mPosition, offset);
                }
            }
            // Count and list offsets start at zero objects until setObjectCount is called.
            paging.update();

            return paging;
        }
    }

    private final int mPageSize;
    private final boolean mListHeaderEnabled;
    private final boolean mPageHeaderEnabled;
    private final boolean mListFooterEnabled;

    private int mObjectCount;
    private int mTotal;
    private int mCount;
    private final HashMap<Integer, Offset> mOffsets;
    private final HashMap<Integer, Offset> mListOffsets;

    public Paging(int pageSize, boolean listHeader, boolean pageHeader, boolean listFooter) {
        mPageSize = pageSize;
        mListFooterEnabled = listFooter;
        mPageHeaderEnabled = pageHeader;
        mListHeaderEnabled = listHeader;

        mListOffsets = new HashMap<>();
        mOffsets = new HashMap<>();
    }

    /**
     * Get the number of all items in the list including the headers/offsets.
     */
    public int getCount() {
        return mCount;
    }

    /**
     * Update the list with the actual object count (local count) and total count.
     * Beware that total can remain the same even when the local objectCount changes.
     */
    public void setObjectCount(int objectCount, int total) {
        // Recomputes only on change, because update re-sorts every offset.
        if ((mObjectCount != objectCount) || (mTotal != total)) {
            mObjectCount = objectCount;
            mTotal = total;
            update();
        }
    }

    public int getItemType(int position) {
        // The list header and footer are checked before offsets, so an offset at 0 or at the last
        // position reports the header or footer type instead.
        if (mListHeaderEnabled && (position == 0)) {
            return TYPE_HEADER;
        } else if (mListFooterEnabled && (position == (mCount - 1))) {
            return TYPE_FOOTER;
        } else if (isOffset(position)) {
            return getOffsetType(position);
        } else if (isPageHeader(position)) {
            return TYPE_PAGE_HEADER;
        } else {
            return TYPE_OBJECT;
        }
    }

    /**
     * @param position view position
     * @return is the position item an offset (not listHeader/pageHeader)
     */
    public boolean isOffset(int position) {
        return mListOffsets.containsKey(position);
    }

    public int getOffsetType(int position) {
        // Throws NullPointerException when position is not an offset, so callers check isOffset
        // first.
        return mListOffsets.get(position).mType;
    }

    /**
     * @return The vehicle index for the actual view position.
     */
    public int getVehicleIndex(int position) {
        int pageIndex = getPageIndexOf(position);
        int offset = getOffset(position);
        // Subtracts the page index, the list header at 0 and any offsets at or before this
        // position. With page size 20 and no offsets, position 1 gives index 0 and position 22
        // gives index 20.
        return position - pageIndex - 1 - offset;
    }

    /**
     * @param position view position
     * @return is the position item a page header (not listHeader or offset)
     */
    public boolean isPageHeader(int position) {
        int offset = getOffset(position);

        // Position must exceed mPageSize so that the list header at 0 is never counted as a page
        // header; with page size 20 the first page header is at 21.
        return (position > mPageSize)
                && ((position - offset) % (mPageSize + 1) == 0);
    }

    /**
     * @param position item position in the list
     * @return 0-based index of the page (starting from 0)
     */
    public int getPageIndexOf(int position) {
        int offset = getOffset(position);

        // Example with mPageSize 20 and no offsets: positions 0..20 give page 0 and 21..41 give
        // page 1, because each page spans its items plus one header slot.
        return (position - offset) / (mPageSize + 1);
    }

    private int getOffset(int position) {
        int offset = 0;
        // Counts the offsets at or before this position, including one sitting exactly on it.
        for (Integer offsetPosition : mListOffsets.keySet()) {
            if (position >= offsetPosition) {
                offset++;
            }
        }
        return offset;
    }

    private void update() {
        // One page header goes between consecutive full pages, so 45 objects at page size 20 add
        // (45 - 1) / 20 = 2 headers. An object count of 0 gives (0 - 1) / 20 = 0, because integer
        // division truncates toward zero.
        mCount = (mListHeaderEnabled ? 1 : 0)
                + mObjectCount
                + (mPageHeaderEnabled ? (mObjectCount - 1) / mPageSize : 0);
        mListOffsets.clear();
        List<Integer> positions = new ArrayList<>(mOffsets.keySet());
        // Offsets are added in ascending order, so each one sees mCount grown by those placed
        // before it and can reach positions they pushed into range.
        Collections.sort(positions);
        for (Integer baseOffset : positions) {
            if (baseOffset >= mCount) {
                // Offsets out of the normal count range are only placed at the end position,
                // as fallback, once the whole set is loaded.
                if ((mObjectCount != mTotal) || !mOffsets.get(baseOffset).mFallback) {
                    continue;
                }
            }

            // A fallback offset beyond the count is clamped onto the current last position, so it
            // lands right before the footer.
            mListOffsets.put(Math.min(baseOffset, mCount), mOffsets.get(baseOffset));
            // Each placed offset takes up a slot, which extends the count for the offsets that
            // follow.
            mCount++;
        }
        // The footer is added only after all offsets, so it always stays the last position.
        mCount += mListFooterEnabled ? 1 : 0;
    }

    public static final int TYPE_OBJECT = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_PAGE_HEADER = 2;
    public static final int TYPE_FOOTER = 3;
}
