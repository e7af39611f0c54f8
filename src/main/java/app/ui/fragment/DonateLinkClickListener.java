/*
 * Opens one of two fixed donation web pages through DonateFragment.openUrl, chosen by the index
 * given at construction, and logs which button was pressed.
 */
package app.ui.fragment;

import android.view.View;

import app.wiki.util.AppLogger;

public final class DonateLinkClickListener implements View.OnClickListener {
    public final int index;
    public final DonateFragment fragment;

    public DonateLinkClickListener(DonateFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only index 0 picks the first page; any other value picks the second.
        if (index == 0) {
            AppLogger.log("DonateFragment: Wiki donate button clicked");
            fragment.openUrl("https://www.patreon.com/runescapewiki");
        } else {
            AppLogger.log("DonateFragment: FOSS Sponsors button clicked");
            fragment.openUrl("https://github.com/sponsors/example-developer");
        }
    }
}
