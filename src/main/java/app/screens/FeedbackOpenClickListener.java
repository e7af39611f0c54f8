/*
 * Click handler for the two buttons of a FeedbackFragment: action 0 logs and opens
 * ReportIssueActivity, and every other value logs and opens RequestFeatureActivity. Both branches
 * build an explicit Intent from the context returned by f0() on the fragment and pass it to k0 on
 * that same fragment.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.logging.AppLogger;

import com.veltelix.osrswiki.feedback.ReportIssueActivity;
import com.veltelix.osrswiki.feedback.RequestFeatureActivity;

import g0.z_2;

import java.text.SimpleDateFormat;

public final class FeedbackOpenClickListener implements View.OnClickListener {
    /**
     * 0 means report an issue; any other value means request a feature.
     */
    public final int action;
    public final FeedbackFragment host;

    public FeedbackOpenClickListener(FeedbackFragment feedbackFragment, int i) {
        this.action = i;
        this.host = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        z_2 baseFragment = this.host;
        switch (this.action) {
            case 0:
                SimpleDateFormat simpleDateFormat = AppLogger.dateFormat;
                AppLogger.log("FeedbackFragmentSecure: Report issue clicked - opening ReportIssueActivity");
                Marker marker = ReportIssueActivity.Companion;
                Context context = baseFragment.f0();
                // The companion is only read and null-checked through getClass(); the Intent names
                // the activity class directly.
                marker.getClass();
                baseFragment.k0(new Intent(context, ReportIssueActivity.class));
                return;
            default:
                SimpleDateFormat simpleDateFormat2 = AppLogger.dateFormat;
                AppLogger.log("FeedbackFragmentSecure: Request feature clicked - opening RequestFeatureActivity");
                RequestFeatureCompanion companion = RequestFeatureActivity.Companion;
                Context context2 = baseFragment.f0();
                companion.getClass();
                baseFragment.k0(new Intent(context2, RequestFeatureActivity.class));
                return;
        }
    }
}
