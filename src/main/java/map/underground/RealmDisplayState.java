package map.underground;

/** Mutable index and enabled flag. */
public final class RealmDisplayState {
    /**
     * No range check is made on the index, and both fields may be changed at any time.
     */
    public int index;
    public boolean enabled;
}
