package viewmodel;

import app.page2.PageEntry;

/** The article screen's view-model: uiState holds the current app.page2.PageEntry. */
public final class PageViewModel {
    public Object uiState = new PageEntry(null, null, true, 0, null, null, null, null, null, false);
}
