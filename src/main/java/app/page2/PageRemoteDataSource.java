package app.page2;

import android.util.Log;

import app.offline.loader.MediaWikiApi;
import app.result.Failure;

import java.io.IOException;

public final class PageRemoteDataSource {
    public static final PageRemoteDataSourceCompanion Companion = new PageRemoteDataSourceCompanion();
    public final MediaWikiApi api;

    public PageRemoteDataSource(MediaWikiApi api) {
        this.api = api;
    }

    /**
     * The message prefix depends on the exception kind. The log keeps the stack trace, and the
     * Failure carries the same text and exception.
     */
    public static final Failure createFailureResult(PageRemoteDataSource dataSource, Exception e, String operation) {
        String errorMessage;
        // Checked first, so this type reports field b instead of getMessage().
        if (e instanceof e5.o_2) {
            errorMessage = "API request failed for " + operation + ": " + ((e5.o_2) e).b;
        } else if (e instanceof IOException) {
            errorMessage = "Network I/O error for " + operation + ": " + e.getMessage();
        } else {
            errorMessage = "Unexpected error for " + operation + ": " + e.getMessage();
        }

        Log.e("PageRemoteDataSource", errorMessage, e);
        return new Failure(errorMessage, e);
    }
}
