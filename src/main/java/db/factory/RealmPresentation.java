package db.factory;

/** How the realm picker shows one realm: the row title and the name read out for accessibility. */
public final class RealmPresentation {
    public final String title;
    public final String description;

    public RealmPresentation(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
