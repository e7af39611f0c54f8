/*
 * Runs one of three deferred page actions against a PageLoader's fragment, chosen by kind, and
 * does nothing once the loader is destroyed. Kind 0 reloads appearance settings through
 * SettingsCompanion.load using the fragment's context and hands them to fragment.k0. Kind 1 tells
 * the fragment's content source its layout is ready. Every other kind reports first-view
 * completion to the content source and marks a firstViewComplete event on the web controller.
 */
package app.page2;

import android.content.Context;

import appearance.SettingsCompanion;

import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.settings.AppearanceSettingsActivity;

public final class FragmentActionRunnable implements Runnable {

    public final int kind;
    public final PageLoader loader;

    public FragmentActionRunnable(PageLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 falls to the default branch, so an unexpected value runs the
        // first-view-complete path.
        switch (this.kind) {
            case 0:
                PageLoader s0Var = this.loader;
                if (!s0Var.isDestroyed) {
                    g0.z_2 fragment = s0Var.fragment;
                    SettingsCompanion aVar = AppearanceSettingsActivity.Companion;
                    Context context = fragment.f0();
                    aVar.getClass();
                    fragment.k0(SettingsCompanion.load(context, true));
                    return;
                }
                return;
            case 1:
                if (!this.loader.isDestroyed) {
                    PageContentSource pageContentSource = this.loader.fragment.contentSource;
                    if (pageContentSource != null) {
                        pageContentSource.onLayoutReady();
                        return;
                    }
                    return;
                }
                return;
            default:
                PageLoader s0Var2 = this.loader;
                if (!s0Var2.isDestroyed) {
                    PageFragment pageFragment = s0Var2.fragment;
                    PageContentSource pageContentSource2 = pageFragment.contentSource;
                    // The content source and the web controller are checked separately, so a
                    // missing content source still lets the controller record its event.
                    if (pageContentSource2 != null) {
                        pageContentSource2.onFirstViewComplete();
                    }
                    PageWebController pageWebController = pageFragment.webController;
                    if (pageWebController != null) {
                        pageWebController.markEvent("firstViewComplete");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
