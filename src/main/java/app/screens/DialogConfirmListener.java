/*
 * Dialog button handler whose action is fixed by an integer tag set at construction, with the
 * target object cast to the type that tag expects when the button is clicked. Tags 0 and 1 finish
 * the report-issue or request-feature activity. Tag 2, tag 3 and every other value each build a
 * task object and pass it to C_2.r, together with a scope taken from the history view model, the
 * saved-pages search fragment or the recent-searches view model. A target that doesn't match its
 * tag throws ClassCastException on the click.
 */
package app.screens;

import app.history.AppViewModel;
import app.history.HistoryFragment;
import app.history.WikiTaskCoroutine;

import W3.C_2;
import W3.M_2;

import l0.a_2;

import app.readinglist.search.SavedPagesFragmentAction;
import app.readinglist.search.SearchFragment2;

import app.search.ObserverHost;

import android.content.DialogInterface;

import androidx.lifecycle.Y_2;

import com.veltelix.osrswiki.feedback.ReportIssueActivity;
import com.veltelix.osrswiki.feedback.RequestFeatureActivity;
import com.veltelix.osrswiki.search.RecentSearchesFragment;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int field;
    public final Object fragmentScope;

    public DialogConfirmListener(int i, Object obj) {
        this.field = i;
        this.fragmentScope = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.field) {
            case 0:
                Marker companion = ReportIssueActivity.Companion;
                ((ReportIssueActivity) this.fragmentScope).finish();
                return;
            case 1:
                RequestFeatureCompanion companion2 = RequestFeatureActivity.Companion;
                ((RequestFeatureActivity) this.fragmentScope).finish();
                return;
            case 2:
                AppViewModel value = (AppViewModel) ((HistoryFragment) this.fragmentScope).viewModel.getValue();
                a_2 scope = Y_2.g(value);
                d4.f_2 dispatcher = M_2.a;
                C_2.r(scope, d4.e_2.d, null, new WikiTaskCoroutine(0, null, value), 2);
                return;
            case 3:
                C_2.r(Y_2.e(((SearchFragment2) this.fragmentScope).C()), null, null, new SavedPagesFragmentAction((SearchFragment2) this.fragmentScope, null, 0), 3);
                return;
            default:
                // Every tag other than 0 to 3 lands here, so its target must be a
                // RecentSearchesFragment.
                ObserverHost observerHost = (ObserverHost) ((RecentSearchesFragment) this.fragmentScope).getViewModel();
                C_2.r(Y_2.g(observerHost), null, null, new WikiTaskCoroutine(9, null, observerHost), 3);
                return;
        }
    }
}
