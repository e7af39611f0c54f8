/*
 * Button handler for a RequestFeatureActivity: tag 0 calls c() on the result of t(), and every
 * other tag calls submit(). This is the reverse of ReportIssueClickListener's tags, so callers
 * must pick the tag per class.
 */
package app.screens;

import android.view.View;

import com.veltelix.osrswiki.feedback.RequestFeatureActivity;

public final class RequestFeatureClickListener implements View.OnClickListener {
    public final RequestFeatureActivity activity;
    public final int field;

    public RequestFeatureClickListener(RequestFeatureActivity requestFeatureActivity, int i) {
        this.field = i;
        this.activity = requestFeatureActivity;
    }

    @Override
    public final void onClick(View view) {
        RequestFeatureCompanion companion = RequestFeatureActivity.Companion;
        switch (this.field) {
            case 0:
                this.activity.t().c();
                return;
            default:
                this.activity.submit();
                return;
        }
    }
}
