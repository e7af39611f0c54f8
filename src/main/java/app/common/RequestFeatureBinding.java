package app.common;

import android.view.LayoutInflater;
import android.view.View;

import com.veltelix.osrswiki.R;

/** View binding of the feature request form: the same layout as the issue report. */
public final class RequestFeatureBinding extends ReportIssueBinding {
    private RequestFeatureBinding(View root) {
        super(root);
    }

    public static RequestFeatureBinding inflate(LayoutInflater inflater) {
        return new RequestFeatureBinding(inflater.inflate(R.layout.activity_feedback_form, null, false));
    }
}
