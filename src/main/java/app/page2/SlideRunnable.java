/*
 * Applies an enable or disable request for one named panel on a PageLoader: it updates the
 * SwipeTracker, adds or removes the panel in enabledPanels, and moves the panel's view. Enabling
 * resets the view's translation and shows it only when the panel is attached; disabling shifts the
 * view by hiddenOffset and hides it. Both kinds skip all of this once the loader is destroyed, and
 * they differ only in when hidePanel is called.
 */
package app.page2;

import android.view.View;

import java.util.Collection;

public final class SlideRunnable implements Runnable {

    /**
     * 0 selects the first branch; every other value selects the default branch.
     */
    public final int kind;
    public final PageLoader loader;
    public final String panel;
    public final boolean enabled;

    public SlideRunnable(PageLoader loader, String panel, boolean enabled, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.panel = panel;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    PageLoader loader = this.loader;
                    boolean destroyed = loader.isDestroyed;
                    Collection enabledPanels = loader.enabledPanels;
                    if (!destroyed) {
                        SwipeTracker swipeTracker = loader.swipeTracker;
                        String panel = this.panel;
                        boolean enabled = this.enabled;
                        swipeTracker.setEnabled(panel, enabled);
                        if (enabled) {
                            enabledPanels.add(panel);
                            View view = loader.findPanelView(panel);
                            // An enabled panel that is not in attachedPanels, or has no view, is
                            // only recorded in the tracker and in enabledPanels and is not shown.
                            if (view != null && loader.attachedPanels.contains(panel)) {
                                view.setTranslationX(0.0F);
                                loader.showPanel(panel);
                            }
                        } else {
                            enabledPanels.remove(panel);
                            // Disabling reads panelViews directly, while enabling goes through
                            // findPanelView.
                            View view = (View) loader.panelViews.get(panel);
                            if (view != null) {
                                view.setTranslationX(loader.hiddenOffset);
                            }
                            // Here hidePanel runs even when no view was found; the default branch
                            // skips it in that case.
                            loader.hidePanel(panel);
                        }
                    }
                    return;
                }
            default:
                {
                    PageLoader loader = this.loader;
                    boolean destroyed = loader.isDestroyed;
                    Collection enabledPanels = loader.enabledPanels;
                    if (!destroyed) {
                        SwipeTracker swipeTracker = loader.swipeTracker;
                        String panel = this.panel;
                        boolean enabled = this.enabled;
                        swipeTracker.setEnabled(panel, enabled);
                        if (enabled) {
                            enabledPanels.add(panel);
                        } else {
                            enabledPanels.remove(panel);
                        }
                        View view;
                        if (enabled) {
                            view = loader.findPanelView(panel);
                        } else {
                            view = (View) loader.panelViews.get(panel);
                        }
                        if (view != null) {
                            if (enabled && loader.attachedPanels.contains(panel)) {
                                view.setTranslationX(0.0F);
                                loader.showPanel(panel);
                            } else if (!enabled) {
                                view.setTranslationX(loader.hiddenOffset);
                                loader.hidePanel(panel);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
