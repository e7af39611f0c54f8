/*
 * An immutable record of a named view's edges and size. Width and height are stored as given
 * rather than computed from the edges, so callers must keep them consistent. There is no equals
 * override, so two instances compare by identity.
 */
package layout;

/** A named view's position on screen and its size, in pixels. */
public final class ViewRect {
    public final String name;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;

    public ViewRect(String name, int left, int top, int right, int bottom, int width, int height) {
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // Produces data-class style text, for example ViewRect(name=header, left=0, top=10,
        // right=100, bottom=60, width=100, height=50).
        return "ViewRect(name=" + name + ", left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom
                + ", width=" + width + ", height=" + height + ")";
    }
}
