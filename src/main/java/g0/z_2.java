/*
 * A Fragment subclass whose lifecycle overrides call hooks meant for overriding. onCreateView
 * returns N, onViewCreated runs super and then Z, and onDestroyView runs super and then P, which
 * sets F. Subclasses override the hooks rather than the framework methods, so Fragment's own work
 * always runs around them. The final methods forward to Fragment's calls, wrapping the host
 * activity as h.j and the child manager as O_2.
 */
package g0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l_2;

/** Alias of androidx.fragment.app.Fragment: the obfuscated members hand on to the real ones. */
public class z_2 extends Fragment implements i0_2, l_2 {
    /** Stands for mCalled: set by P() overrides; the real flag is set by super.onDestroyView(). */
    public boolean F;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses override N; its default asks Fragment for the view.
        return N(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // super runs first, so the view's teardown is done before the P hook; a P override that
        // skips this base version leaves F unset.
        super.onDestroyView();
        P();
    }

    /** onDestroyView. */
    public void P() {
        F = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Z runs after Fragment's own handling, so the view and saved state are in place when it
        // runs.
        Z(view, savedInstanceState);
    }

    /** onViewCreated. */
    public void Z(View view, Bundle savedInstanceState) {
    }

    /** requireContext. */
    public final Context f0() {
        return requireContext();
    }

    /** requireActivity. */
    public final h.j d0() {
        // requireActivity throws when the fragment is not attached, and the cast throws
        // ClassCastException when the host is not an h.j.
        return (h.j) requireActivity();
    }

    /** getActivity, when it is an h.j. */
    public final h.j s() {
        FragmentActivity activity = getActivity();
        // Returns null instead of throwing when there is no activity or the activity is of another
        // kind.
        return activity instanceof h.j ? (h.j) activity : null;
    }

    /** startActivity. */
    public final void k0(Intent intent) {
        startActivity(intent);
    }

    /** isAdded. */
    public final boolean G() {
        return isAdded();
    }

    /** getViewLifecycleOwner. */
    public final LifecycleOwner C() {
        return getViewLifecycleOwner();
    }

    /** setArguments. */
    public final void i0(Bundle arguments) {
        setArguments(arguments);
    }

    /** getChildFragmentManager. */
    public final O_2 t() {
        // Makes a new O_2 on each call over the same child manager, so that wrapper's h and i
        // fields start at null and false every time.
        return new O_2(getChildFragmentManager());
    }

    /** getString. */
    public final String y(int resId) {
        return getString(resId);
    }
}
