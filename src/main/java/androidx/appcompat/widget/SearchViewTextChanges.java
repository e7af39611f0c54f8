package androidx.appcompat.widget;

/**
 * Hands on to SearchView's package-private onTextChanged (the body of its own query TextWatcher), which
 * app.screens.SearchTextWatcher kind 5 copies.
 */
public final class SearchViewTextChanges {
    private SearchViewTextChanges() {
    }

    public static void onTextChanged(SearchView searchView, CharSequence newText) {
        searchView.onTextChanged(newText);
    }
}
