package o0;

import androidx.paging.PlaceholderPaddedList;

/** Alias of androidx.paging.PlaceholderPaddedList (internal to paging-common). */
public interface N0 extends PlaceholderPaddedList {
}
