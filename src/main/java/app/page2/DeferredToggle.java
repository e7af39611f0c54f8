package app.page2;

// Applies the stored visibility to the loader when run
public final class DeferredToggle implements Runnable {
    public final PageLoader target;
    public final boolean visible;

    public DeferredToggle(PageLoader target, boolean visible) {
        this.target = target;
        this.visible = visible;
    }

    @Override
    public void run() {
        // Always passes false as the second argument, whatever the stored visibility.
        this.target.applyVisibility(this.visible, false);
    }
}
