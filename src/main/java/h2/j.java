package h2;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Alias of material's textfield.DropdownMenuEndIconDelegate (package-private there), over its TextInputLayout:
 * t() = showHideDropdown (private there), which the layout's end icon runs when clicked.
 */
public class j {
    public final TextInputLayout layout;

    public j(TextInputLayout layout) {
        this.layout = layout;
    }

    public void t() {
        layout.findViewById(R.id.text_input_end_icon).performClick();
    }
}
