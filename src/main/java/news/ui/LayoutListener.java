package news.ui;

/** Told when a feed section has laid out or scrolled its children. */
public interface LayoutListener {
    void notifyLayout();
}
