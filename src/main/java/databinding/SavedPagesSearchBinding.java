package databinding;

import android.view.View;

/** The saved-pages search binding under the name SearchStateObserver uses (see SearchBinding). */
public final class SavedPagesSearchBinding extends SearchBinding {
    public SavedPagesSearchBinding(View root) {
        super(root);
    }
}
