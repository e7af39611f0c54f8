/*
 * Looks up the feedback form's views once, when the binding is built, and keeps them in final
 * fields so callers need no further findViewById calls. inflate creates the root with no parent
 * and unattached, so the caller must put root on screen itself, for example with setContentView.
 * The constructor is protected so a subclass can bind the same layout under another type.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.veltelix.osrswiki.R;

/** View binding of the feedback form layout (activity_feedback_form). */
public class ReportIssueBinding {
    public final View root;
    public final LinearLayout container;
    public final MaterialToolbar toolbar;
    public final TextInputEditText titleInput;
    public final TextInputEditText descriptionInput;
    public final Button submitButton;
    public final Button cancelButton;
    public final ProgressBar progressBar;
    public final TextView statusText;

    protected ReportIssueBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks. Such a field is then null instead of
        // failing here.
        this.container = root.findViewById(R.id.container);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.titleInput = root.findViewById(R.id.title_input);
        this.descriptionInput = root.findViewById(R.id.description_input);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.statusText = root.findViewById(R.id.status_text);
    }

    public static ReportIssueBinding inflate(LayoutInflater inflater) {
        return new ReportIssueBinding(inflater.inflate(R.layout.activity_feedback_form, null, false));
    }
}
