package app.page2;

/** Told when the find-in-page action mode has ended. */
public interface ActionModeCloser {
    void close();
}
