package app.page2;

/** The article map's camera handler: the work that runs once the map has finished rendering. */
public final class SearchRepository {
    public final Runnable action;

    public SearchRepository(Runnable action) {
        this.action = action;
    }

    public void handle() {
        action.run();
    }
}
