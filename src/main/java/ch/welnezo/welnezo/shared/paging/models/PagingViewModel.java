/*
 * Paging model base that keeps a list of offset positions and finds page headers by counting the
 * offsets before a position, with the page size supplied by subclasses.
 */
package ch.welnezo.welnezo.shared.paging.models;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class PagingViewModel implements IPagingViewModel {

    private final List<Integer> mOffsets = new ArrayList<>();

    @NonNull
    @Override
    public List<Integer> getOffsets() {
        return mOffsets;
    }

    @Override
    public int getOffsetOf(int position) {
        int offset = 0;
        for (Integer vehicleOffset : getOffsets()) {
            if (vehicleOffset < position) {
                offset++;
            }
        }
        return offset;
    }

    @Override
    public boolean isPageHeader(int position) {
        // Page size 20, offsets [5]: position 22 has one earlier offset, 21 % 21 is 0, so the
        // result is true.
        return ((position - getOffsetOf(position)) % (getPageSize() + 1)) == 0;
    }
}
