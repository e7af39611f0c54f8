package pelsario;

/** Takes the realm picker's filter text as the user types it. */
public interface RealmListener {
    void filter(String query);
}
