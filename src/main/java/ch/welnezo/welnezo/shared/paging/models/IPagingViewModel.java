package ch.welnezo.welnezo.shared.paging.models;

import androidx.annotation.NonNull;

import java.util.List;

public interface IPagingViewModel {
    /**
     * Size of individual pages.
     */
    int getPageSize();

    /**
     * @return Whether there is a pagination header for the given position.
     */
    boolean hasPageHeader(int position);

    /**
     * @return Whether the given position is a pagination header.
     */
    boolean isPageHeader(int position);

    /**
     * @return List of offset positions inside the current list.
     */
    @NonNull
    List<Integer> getOffsets();

    /**
     * Returns the number of offsets that come before the given position.
     */
    int getOffsetOf(int position);
}
