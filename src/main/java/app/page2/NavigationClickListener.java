/*
 * Click handler whose mode, fixed at construction, picks one of four actions on the host
 * PageDrawerFragment.
 */
package app.page2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.search.SearchActivity;

public class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final PageDrawerFragment host;

    public NavigationClickListener(PageDrawerFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Modes 1 and 2 do the same thing: both start SearchActivity from the host's context.
        switch (this.mode) {
            case 0:
                this.host.d0().t().c();
                return;
            case 1:
                Intent intent = new Intent(this.host.f0(), SearchActivity.class);
                this.host.k0(intent);
                return;
            case 2:
                Context context = this.host.f0();
                this.host.k0(new Intent(context, SearchActivity.class));
                return;
            // Every mode other than 0, 1 and 2 looks for the fragment tagged "PageFragmentTag" and
            // anchors its menu to the clicked view.
            default:
                g0.z_2 found = this.host.t().E("PageFragmentTag");
                PageFragment pageFragment;
                if (found instanceof PageFragment) {
                    pageFragment = (PageFragment) found;
                } else {
                    pageFragment = null;
                }

                if (pageFragment != null) {
                    L3.j.b(v);
                    pageFragment.showMenu(v);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT; this runs when no PageFragment is found
                    // under that tag.
                    Toast.makeText(this.host.f0(), "Error: Could not show menu.", 0).show();
                }

        }
    }
}
