/*
 * Click handler that steps through WebView find matches: direction 0 calls findNext(true) to move
 * forward, and every other value calls findNext(false) to move backwards.
 */
package app.page2;

import android.view.View;

public final class FindNavigationClickListener implements View.OnClickListener {
    public final int direction;
    public final FindActionModeCallback finder;

    public FindNavigationClickListener(FindActionModeCallback findActionModeCallback, int direction) {
        this.direction = direction;
        this.finder = findActionModeCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                this.finder.webView.findNext(true);
                break;
            default:
                this.finder.webView.findNext(false);
                break;
        }
    }
}
