/*
 * Builds the feedback menu's view: inflates its layout and gives each of the two buttons a
 * FeedbackOpenClickListener, kind 0 for reporting an issue and kind 1 for requesting a feature.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltelix.osrswiki.R;

import g0.z_2;

/** The feedback menu: report an issue or request a feature. */
public final class FeedbackFragment extends z_2 {
    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned rather than added to container here.
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        view.findViewById(R.id.report_issue_button).setOnClickListener(new FeedbackOpenClickListener(this, 0));
        view.findViewById(R.id.request_feature_button).setOnClickListener(new FeedbackOpenClickListener(this, 1));
        return view;
    }
}
