package h2;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Alias of material's textfield.PasswordToggleEndIconDelegate (package-private there), over its
 * TextInputLayout: f = the layout's edit text, p() = refreshIconState (the layout's refreshEndIconDrawableState).
 */
public class u_2 {
    public final TextInputLayout layout;
    public EditText f;

    public u_2(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
    }

    public void p() {
        layout.refreshEndIconDrawableState();
    }
}
