/*
 * Button handler for a ReportIssueActivity: tag 0 calls submit(), and every other tag calls c() on
 * the result of t(). The companion read at the top of onClick affects neither branch.
 */
package app.screens;

import android.view.View;

import com.veltelix.osrswiki.feedback.ReportIssueActivity;

public final class ReportIssueClickListener implements View.OnClickListener {
    public final ReportIssueActivity activity;
    public final int field;

    public ReportIssueClickListener(ReportIssueActivity reportIssueActivity, int i) {
        this.field = i;
        this.activity = reportIssueActivity;
    }

    @Override
    public final void onClick(View view) {
        Marker marker = ReportIssueActivity.Companion;
        switch (this.field) {
            case 0:
                this.activity.submit();
                return;
            default:
                this.activity.t().c();
                return;
        }
    }
}
