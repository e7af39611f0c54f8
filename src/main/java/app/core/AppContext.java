package app.core;

/** The same as app.AppContextProvider, under the name some callers use; get() is its getContext(). */
public final class AppContext extends app.AppContextProvider {
    public static android.content.Context get() {
        return getContext();
    }
}
