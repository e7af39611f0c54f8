/*
 * One class serves two callbacks, and value means something different in each. As r_2, c(View)
 * hands value to the SideSheetBehavior in eventHandler as a new state. As o_2, f sets the bottom
 * padding of the report-issue or request-feature container, chosen by field, to value plus the d
 * component of the insets from windowInsets.a.f(2), and returns x0_2.b. The type of eventHandler
 * must match the method used, or the cast throws.
 */
package app.screens;

import P.V_2;
import P.r_2;
import P.x0_2;

import app.common.ReportIssueBinding;
import app.common.RequestFeatureBinding;
import app.runnables.ViewActionRunnable;
import app.text.AccessibilityText;

import H.c_2;

import Q.o_2;

import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.veltelix.osrswiki.feedback.ReportIssueActivity;
import com.veltelix.osrswiki.feedback.RequestFeatureActivity;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetStateAndInsetsListener implements r_2, o_2 {
    public final Object eventHandler;
    public final int field;
    public final int value;

    public SheetStateAndInsetsListener(int value, int field, Object eventHandler) {
        this.field = field;
        this.eventHandler = eventHandler;
        this.value = value;
    }

    @Override
    public boolean c(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.eventHandler;
        int state = this.value;
        // States 1 and 2 throw an IllegalArgumentException whose message names DRAGGING or
        // SETTLING; any other value goes straight to setState.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(AccessibilityText.concat(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        behavior.setState(state);
        return true;
    }

    @Override
    public x0_2 f(View view, x0_2 windowInsets) {
        switch (this.field) {
            case 0:
                Marker companion = ReportIssueActivity.Companion;
                L3.j.e("view", view);
                c_2 insets = windowInsets.a.f(2);
                L3.j.d("getInsets(...)", insets);
                ReportIssueBinding issueBinding = ((ReportIssueActivity) this.eventHandler).binding;
                // A null binding is passed by name to L3.j.j, and the throw after it keeps the
                // method from going further.
                if (issueBinding == null) {
                    L3.j.j("binding");
                    throw null;
                }
                View container = issueBinding.container;
                // Only the bottom padding changes, and it is recomputed from value each time, so
                // repeated inset passes don't add up: value 16 with d 40 gives 56.
                container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), this.value + insets.d);
                return x0_2.b;
            default:
                RequestFeatureCompanion companion2 = RequestFeatureActivity.Companion;
                L3.j.e("view", view);
                c_2 featureInsets = windowInsets.a.f(2);
                L3.j.d("getInsets(...)", featureInsets);
                RequestFeatureBinding featureBinding = ((RequestFeatureActivity) this.eventHandler).binding;
                if (featureBinding == null) {
                    L3.j.j("binding");
                    throw null;
                }
                LinearLayout linearLayout2 = (LinearLayout) featureBinding.container;
                linearLayout2.setPadding(linearLayout2.getPaddingLeft(), linearLayout2.getPaddingTop(), linearLayout2.getPaddingRight(), this.value + featureInsets.d);
                return x0_2.b;
        }
    }
}
