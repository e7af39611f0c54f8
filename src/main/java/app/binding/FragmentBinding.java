package app.binding;

import android.view.View;

/** View binding base of the history and saved-pages fragments: the root view of the inflated layout. */
public class FragmentBinding {
    public final View root;

    public FragmentBinding(View root) {
        this.root = root;
    }
}
