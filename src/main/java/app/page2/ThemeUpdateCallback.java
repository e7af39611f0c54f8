/*
 * Receives the string result of a page script and handles it according to variant. The
 * PageWebController constructor takes its variant from the caller, while the Theme constructor
 * always selects variant 2. Variant 2 writes the theme and the raw result to the app log.
 */
package app.page2;

import android.webkit.ValueCallback;

import java.text.SimpleDateFormat;

import logging.AppLogger;
import theme.Theme;

/** Result callback for page scripts; the theme variant logs the outcome. */
public final class ThemeUpdateCallback implements ValueCallback {
    public final int variant;
    public final Object target;

    /**
     * variant must be 0 or 1 here; any other value reaches the default branch, which casts target
     * to Theme.
     */
    public ThemeUpdateCallback(PageWebController pageWebController, int token, int variant) {
        this.variant = variant;
        this.target = pageWebController;
    }

    public ThemeUpdateCallback(Theme theme) {
        this.variant = 2;
        this.target = theme;
    }

    @Override
    public final void onReceiveValue(Object jsResult) {
        switch (this.variant) {
            case 0: {
                PageWebController pageWebController = (PageWebController) this.target;
                String str = (String) jsResult;
                boolean destroyed = pageWebController.destroyed;
                return;
            }
            case 1: {
                PageWebController pageWebController = (PageWebController) this.target;
                String str = (String) jsResult;
                boolean destroyed = pageWebController.destroyed;
                return;
            }
            default: {
                Theme theme = (Theme) this.target;
                String str = (String) jsResult;
                SimpleDateFormat timestampFormat = AppLogger.timestampFormat;
                // A null result is appended by string concatenation as the text null.
                AppLogger.log("PageFragment: WebView theme updated to: " + theme + ", result: " + str);
                return;
            }
        }
    }
}
