package stream;

import okio.Timeout;

/** Alias of okio.Timeout: DEFAULT is Timeout.NONE. */
public abstract class NavigationClickListener {
    public static final Timeout DEFAULT = Timeout.NONE;
}
