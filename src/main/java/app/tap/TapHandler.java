package app.tap;

/**
 * Double-tap window of a view (MultiTouchHandler kind 2): recentTap is true when onTapUp runs within
 * 300 ms of the previous up; subclasses decide what a tap does.
 */
public abstract class TapHandler {
    public long lastTapTime;
    public boolean recentTap;

    public abstract void onTapUp();
}
