/*
 * One click listener for several PageFragment controls, with classId picking the action. Code 0
 * starts or refreshes find-in-page, 1 passes an appearance-settings intent to the fragment's k0, 2
 * toggles the article chrome, and any other value calls the fragment's p0. Find-in-page state
 * lives in the fragment's findInPageActive flag and is handed to its WebViewController.
 */
package app.page2;

import android.content.Context;
import android.view.View;

import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.settings.AppearanceSettingsActivity;
import com.veltelix.osrswiki.views.ObservableWebView;

import app.binding.LifecycleHolder;
import app.reader.settings.AppearanceCompanion;

public final class PageClickListener implements View.OnClickListener {
    public final int classId;
    public final PageFragment fragment;

    public PageClickListener(PageFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                PageFragment fragment = this.fragment;
                boolean findInPageActive = fragment.findInPageActive;
                // While find-in-page is already active, a click only calls refresh on the
                // controller instead of starting a second find session.
                if (findInPageActive) {
                    WebViewController webViewController = fragment.webViewController;
                    if (webViewController != null) {
                        webViewController.refresh();
                    }
                } else if (!findInPageActive) {
                    // Before find mode starts, every element with the class collapsible-closed
                    // loses that class through JavaScript run in the web view.
                    LifecycleHolder lifecycleHolder = fragment.binding;
                    L3.j.b(lifecycleHolder);
                    ((ObservableWebView) lifecycleHolder.webView).evaluateJavascript("document.querySelectorAll('.collapsible-closed').forEach(function(e) { e.classList.remove('collapsible-closed'); });", null);
                    Context context = fragment.f0();
                    LifecycleHolder lifecycleHolder2 = fragment.binding;
                    L3.j.b(lifecycleHolder2);
                    ObservableWebView observableWebView = (ObservableWebView) lifecycleHolder2.webView;
                    // The find callback gets the context, the web view, and a PageCallback with
                    // code 2 built on this fragment.
                    PageCallback actionModeCloser = new PageCallback(fragment, 2);
                    FindActionModeCallback findActionModeCallback = new FindActionModeCallback(context, observableWebView, actionModeCloser);
                    // The flag is set even when there is no WebViewController, so later clicks
                    // take the refresh branch.
                    fragment.findInPageActive = true;
                    WebViewController webViewController2 = fragment.webViewController;
                    if (webViewController2 != null) {
                        webViewController2.bindState(findActionModeCallback);
                    }
                }
                return;
            case 1:
                AppearanceCompanion appearanceCompanion = AppearanceSettingsActivity.Companion;
                g0.z_2 baseFragment = this.fragment;
                Context context2 = baseFragment.f0();
                appearanceCompanion.getClass();
                // The intent from AppearanceCompanion.newIntent, built with false as its flag,
                // goes to the fragment's k0.
                baseFragment.k0(AppearanceCompanion.newIntent(context2, false));
                return;
            case 2:
                ArticleChromeController articleChromeController = this.fragment.articleChromeController;
                if (articleChromeController != null) {
                    boolean enabled = articleChromeController.ready;
                    ArticleChrome articleChrome = articleChromeController.chrome;
                    // When the controller is ready, an active chrome is deactivated and an
                    // inactive one is activated; when it is not ready, the click does nothing.
                    if (!enabled ? false : articleChrome.isActive()) {
                        if (enabled) {
                            articleChrome.deactivate();
                        }
                    } else if (enabled) {
                        articleChrome.activate();
                    }
                }
                return;
            default:
                this.fragment.p0();
                return;
        }
    }
}
