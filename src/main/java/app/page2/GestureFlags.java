/*
 * Three gesture flags; canTrigger holds only when enabled and either settling or dragging.
 */
package app.page2;

public final class GestureFlags {
    public boolean settling;
    public boolean dragging;
    public boolean enabled;

    public boolean canTrigger() {
        return (this.settling || this.dragging) && this.enabled;
    }
}
