/*
 * Wraps a MediaWikiApi. createFailureResult turns an exception into a logged Failure whose message
 * names the operation and the error kind.
 */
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

    public static final Failure createFailureResult(PageRemoteDataSource dataSource, Exception e, String operation) {
        String errorMessage;
        // Checked first, so this type reports message() instead of getMessage().
        if (e instanceof retrofit2.HttpException) {
            errorMessage = "API request failed for " + operation + ": " + ((retrofit2.HttpException) e).message();
        } else if (e instanceof IOException) {
            // For example, operation "fetchPage" with an IOException whose message is "timeout"
            // gives "Network I/O error for fetchPage: timeout".
            errorMessage = "Network I/O error for " + operation + ": " + e.getMessage();
        } else {
            errorMessage = "Unexpected error for " + operation + ": " + e.getMessage();
        }

        // The full exception is logged at error level and is also kept inside the returned
        // Failure.
        Log.e("PageRemoteDataSource", errorMessage, e);
        return new Failure(errorMessage, e);
    }
}
