package app.page2;

import app.offline.loader.MediaWikiApi;
import viewmodel.PageViewModel;

/** The article's PageContentLoader under the name its render callbacks use. */
public class PageContentSource extends PageContentLoader {
    public PageContentSource(MediaWikiApi api, PageViewModel viewModel, Runnable onStateChanged) {
        super(api, viewModel, onStateChanged);
    }
}
