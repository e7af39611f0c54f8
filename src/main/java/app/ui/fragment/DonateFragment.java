/*
 * Inflates the donation layout into a view binding, then sets up two buttons that open web pages
 * through DonateLinkClickListener and shows a status message. N must run first. It looks up each
 * required view, throws with the missing resource's name if any lookup fails, and stores binding
 * only on success. Z then reads binding to hide one view, enable a button and attach listeners,
 * and P drops binding again. showMessage and the error path of openUrl both write into binding, so
 * they work only between N and P.
 */
package app.ui.fragment;

import Z0.n_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import g0.z_2;

import app.wiki.util.AppLogger;

/** Simple fragment for donation options. */
public final class DonateFragment extends z_2 {
    public static final DonateFragmentCompanion Companion = new DonateFragmentCompanion();
    /**
     * Null before N and after P; any access through it at those times throws a
     * NullPointerException.
     */
    public n_2 binding;

    /**
     * Only sets text and shows the view and never hides it again, so a later call just replaces
     * the text.
     */
    public static void showMessage(DonateFragment fragment, String message) {
        ((TextView) fragment.binding.c).setText(message);
        ((TextView) fragment.binding.c).setVisibility(View.VISIBLE);
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLogger.log("DonateFragment: onCreateView called.");

        // With attachToRoot false, inflate returns the layout's own root rather than container,
        // and the ScrollView cast below relies on that.
        View view = inflater.inflate(2131558464, container, false);
        // Holds the id of the lookup in progress, so when a lookup returns null the exception at
        // the end names that id.
        int i = 2131361876;

        // Each lookup runs only if the previous one succeeded. If the fifth lookup, the play-store
        // button, fails, i is 2131361932 when control falls through to the throw.
        LinearLayout flavorContent = (LinearLayout) com.bumptech.glide.d_2.u(view, 2131361876);
        if (flavorContent != null) {
            i = 2131361929;
            MaterialButton directDonateButton = (MaterialButton) com.bumptech.glide.d_2.u(view, 2131361929);
            if (directDonateButton != null) {
                i = 2131361930;
                MaterialButton wikiAppDonateButton = (MaterialButton) com.bumptech.glide.d_2.u(view, 2131361930);
                if (wikiAppDonateButton != null) {
                    i = 2131361931;
                    MaterialButton fdroidDonateButton = (MaterialButton) com.bumptech.glide.d_2.u(view, 2131361931);
                    if (fdroidDonateButton != null) {
                        i = 2131361932;
                        MaterialButton playStoreDonateButton = (MaterialButton) com.bumptech.glide.d_2.u(view, 2131361932);
                        if (playStoreDonateButton != null) {
                            i = 2131361988;
                            MaterialButton websiteDonateButton = (MaterialButton) com.bumptech.glide.d_2.u(view, 2131361988);
                            if (websiteDonateButton != null) {
                                // This lookup neither updates i nor checks for null, so this view
                                // may be absent without failing.
                                ConstraintLayout directDonateSection = (ConstraintLayout) com.bumptech.glide.d_2.u(view, 2131361990);
                                i = 2131361991;
                                TextView directDonateDescription = (TextView) com.bumptech.glide.d_2.u(view, 2131361991);
                                if (directDonateDescription != null) {
                                    i = 2131361992;
                                    TextView directDonateDescription2 = (TextView) com.bumptech.glide.d_2.u(view, 2131361992);
                                    if (directDonateDescription2 != null) {
                                        i = 2131362466;
                                        TextView directDonateStatus = (TextView) com.bumptech.glide.d_2.u(view, 2131362466);
                                        if (directDonateStatus != null) {
                                            i = 2131362591;
                                            MaterialButton websiteDonateButton2 = (MaterialButton) com.bumptech.glide.d_2.u(view, 2131362591);
                                            if (websiteDonateButton2 != null) {
                                                i = 2131362592;
                                                TextView websiteDonateDescription = (TextView) com.bumptech.glide.d_2.u(view, 2131362592);
                                                if (websiteDonateDescription != null) {
                                                    i = 2131362593;
                                                    TextView playStoreDonateDescription = (TextView) com.bumptech.glide.d_2.u(view, 2131362593);
                                                    if (playStoreDonateDescription != null) {
                                                        // The layout root must be a ScrollView. The binding
                                                        // receives the root and eight of the found views in
                                                        // this fixed order.
                                                        ScrollView rootScroll = (ScrollView) view;
                                                        binding = new n_2(rootScroll, flavorContent, directDonateButton, wikiAppDonateButton, fdroidDonateButton, playStoreDonateButton, websiteDonateButton, directDonateStatus, websiteDonateButton2);
                                                        return rootScroll;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required lookup returned null; getResourceName turns the id in i
        // into a readable name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void P() {
        AppLogger.log("DonateFragment: onDestroyView called.");
        // After this, any showMessage call fails until N runs again.
        binding = null;
        F = true;
    }

    @Override
    public final void Z(View view, Bundle savedInstanceState) {
        AppLogger.log("DonateFragment: onViewCreated called. flavor=foss");

        // Both buttons are configured here. binding.d gets listener index 0 for the first page.
        // The following lines hide binding.a and make binding.b visible, enabled, clickable and
        // focusable with index 1, overriding whatever the layout declared.
        MaterialButton donateWikiButton = (MaterialButton) binding.d;
        donateWikiButton.setOnClickListener(new DonateLinkClickListener(this, 0));

        ((LinearLayout) binding.a).setVisibility(View.GONE);
        ((MaterialButton) binding.b).setVisibility(View.VISIBLE);
        ((MaterialButton) binding.b).setText(y(2131951724));
        ((MaterialButton) binding.b).setEnabled(true);
        ((MaterialButton) binding.b).setClickable(true);
        ((MaterialButton) binding.b).setFocusable(true);
        ((MaterialButton) binding.b).setOnClickListener(new DonateLinkClickListener(this, 1));

        // Shown on every view creation, so the message view is visible whenever this screen is.
        showMessage(this, y(2131951725));
    }

    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Any exception from k0 is logged with the URL and shown as a fixed message instead of
        // propagating to the click handler.
        try {
            k0(intent);
        } catch (Exception e) {
            AppLogger.logError("DonateFragment: Error opening URL: " + url, e);
            showMessage(this, "Unable to open browser");
        }
    }
}
