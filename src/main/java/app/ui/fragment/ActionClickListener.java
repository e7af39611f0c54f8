/*
 * Routes clicks for many unrelated views through one listener class. The int given at construction
 * picks a branch in onClick, and the Object is cast to whatever type that branch expects. Both
 * fields are final, so each instance always takes the same branch. Branches call t().c() on
 * several activity types, run a callback, build a confirmation dialog, clear or mask text fields,
 * or start a compass-reset animation on a camera controller.
 */
package app.ui.fragment;

import app.screens.DialogConfirmListener;
import app.search.CancelDialogListener;
import app.ixlatro.CameraController;
import app.ixlatro.CompassResetRunnable;

import L3.p_2;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.l_2;
import com.veltelix.osrswiki.about.AboutActivity;
import com.veltelix.osrswiki.about.PrivacyPolicyActivity;
import com.veltelix.osrswiki.donate.DonateActivity;
import com.veltelix.osrswiki.feedback.FeedbackActivity;
import com.veltelix.osrswiki.search.RecentSearchesFragment;
import com.veltelix.osrswiki.settings.AppearanceSettingsActivity;
import com.veltelix.osrswiki.settings.OfflineSettingsActivity;

import h.j;

import h2.u_2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 12 have their own case; every other value, including negatives, reaches the
     * default case.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to; a mismatch only shows up as a
     * ClassCastException when the view is clicked.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (type) {
            // Cases 0, 1, 6, 7, 12 and the default differ only in the activity class they cast to.
            case 0: {
                DonateActivity activity = (DonateActivity) target;
                activity.t().c();
                break;
            }
            case 1: {
                FeedbackActivity activity = (FeedbackActivity) target;
                activity.t().c();
                break;
            }
            case 2: {
                // A null target casts to a null callback, which turns the click into a no-op.
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) target;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 3: {
                // Only field d of the target is used, and the click does nothing when d is null.
                A0.e_2 listener = (A0.e_2) ((Z0.c_2) target).d;
                if (listener != null) {
                    listener.a();
                }
                break;
            }
            case 4:
                ((l_2) target).m0();
                throw null;
            case 5: {
                RecentSearchesFragment fragment = (RecentSearchesFragment) target;
                // The dialog texts and the cancel button are written straight into the builder's
                // params object. The other button gets a DialogConfirmListener that holds this
                // fragment, so confirming acts on it. The builder goes to x4.d_2.U only after
                // every field is filled.
                j activity = fragment.d0();
                S1.b_2 builder = new S1.b_2(activity);
                h.d_2 params = (h.d_2) builder.d;
                params.d = params.a.getText(2131951701);
                Context context = params.a;
                params.f = context.getText(2131951700);
                CancelDialogListener cancelListener = new CancelDialogListener();
                params.i = context.getText(2131951708);
                params.j = cancelListener;
                builder.k(2131951709, new DialogConfirmListener(4, fragment));
                x4.d_2.U(builder);
                break;
            }
            case 6: {
                AppearanceSettingsActivity activity = (AppearanceSettingsActivity) target;
                activity.t().c();
                break;
            }
            case 7: {
                OfflineSettingsActivity activity = (OfflineSettingsActivity) target;
                activity.t().c();
                break;
            }
            case 8: {
                h2.d_2 clearDelegate = (h2.d_2) target;
                // The Editable is cleared in place, and p() runs only when an EditText is
                // attached, after its text is already empty.
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.p();
                }
                break;
            }
            case 9:
                ((h2.j) target).t();
                break;
            case 10: {
                u_2 toggle = (u_2) target;
                TextView field = toggle.f;
                if (field != null) {
                    // The cursor end is read before the transformation changes and written back
                    // afterwards. getSelectionEnd gives -1 when there is no selection, and the >=
                    // 0 check skips that case; for example, a cursor at 5 stays at 5 after
                    // unmasking.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = toggle.f;
                    // A field masked by PasswordTransformationMethod becomes plain, and a field
                    // with any other transformation, or none, becomes masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.f.setTransformationMethod(null);
                    } else {
                        toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.f.setSelection(selectionEnd);
                    }
                    toggle.p();
                }
                break;
            }
            case 11: {
                CameraController controller = (CameraController) target;
                org.maplibre.android.maps.u_2 map = controller.map;
                if (map != null) {
                    // With no map, nothing is recorded and no animation starts.
                    controller.recordInteraction("compass-reset", false);
                    long startNanos = SystemClock.elapsedRealtimeNanos();
                    map.c(new M4.c_2(null, 0.0, -1.0, -1.0, null));
                    // A runnable left from an earlier click is removed from the queue first, so
                    // the earlier run and this one are not both queued.
                    Runnable pending = controller.pendingAnimation;
                    if (pending != null) {
                        controller.rootView.removeCallbacks(pending);
                    }
                    // The animation runs until this deadline and reposts itself through the holder.
                    long deadline = SystemClock.uptimeMillis() + 182L;
                    // The holder starts empty and receives the runnable after construction,
                    // because the runnable's constructor needs the holder. For example, started at
                    // uptime 10,000 ms, the animation runs until 10,182 ms.
                    p_2 holder = new p_2();
                    CompassResetRunnable animation = new CompassResetRunnable(controller, deadline, holder);
                    holder.b = animation;
                    // Storing the runnable on the controller is what lets the next click remove
                    // it.
                    controller.pendingAnimation = animation;
                    controller.rootView.postOnAnimation(animation);
                    // The measured span covers only the map call and the scheduling above, not the
                    // animation frames that run later.
                    controller.recordElapsedNanos(SystemClock.elapsedRealtimeNanos() - startNanos);
                }
                break;
            }
            case 12: {
                AboutActivity activity = (AboutActivity) target;
                activity.t().c();
                break;
            }
            default: {
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) target;
                activity.t().c();
                break;
            }
        }
    }
}
