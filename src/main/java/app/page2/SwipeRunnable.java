/*
 * Runnable whose mode chooses the action on the host PageDrawerFragment: mode 0 passes d0() to
 * F4.i.N, and any other mode hides the scrim.
 */
package app.page2;

public class SwipeRunnable implements Runnable {
    public final int mode;
    public final PageDrawerFragment host;

    public SwipeRunnable(PageDrawerFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                F4.i.N(this.host.d0());
                return;
            default:
                this.host.hideScrim();
        }
    }
}
