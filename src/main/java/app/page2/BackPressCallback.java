package app.page2;

import androidx.activity.OnBackPressedCallback;

/** Back handling of PageDrawerFragment (kind 1): back closes an open contents drawer, otherwise the default back runs. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final PageDrawerFragment host;

    public BackPressCallback(int kind, PageDrawerFragment host) {
        super(true);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void handleOnBackPressed() {
        if (host.drawerOpen) {
            host.onDrawerClosed();
            return;
        }
        setEnabled(false);
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }

    public void cancelAll() {
        remove();
    }
}
