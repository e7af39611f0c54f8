package appcontext;

/** The same as app.AppContextProvider, under the name some callers use. */
public final class AppContextProvider extends app.AppContextProvider {}
