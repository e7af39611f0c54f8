package h2;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Alias of material's textfield.ClearTextEndIconDelegate (package-private there), over its TextInputLayout:
 * i = the layout's edit text, p() = refreshIconState (the layout's refreshEndIconDrawableState).
 */
public class d_2 {
    public final TextInputLayout layout;
    public EditText i;

    public d_2(TextInputLayout layout) {
        this.layout = layout;
        this.i = layout.getEditText();
    }

    public void p() {
        layout.refreshEndIconDrawableState();
    }
}
