/*
 * Base preference fragment that gives subclasses renamed hooks for view and adapter creation, and
 * keeps the list view and a divider holder in fields. onViewCreated is final, so the subclass hook
 * Z runs first and any divider values it wrote are applied afterwards.
 */
package p0;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Alias of androidx.preference.PreferenceFragmentCompat: Z(View, Bundle) = onViewCreated,
 * m0 = onCreateAdapter, field b0 = getListView(), field Z = mDividerDecoration, f0() =
 * requireContext(), x() = getResources().
 */
public abstract class r_2 extends PreferenceFragmentCompat {
    public p_2 Z;
    public RecyclerView b0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        b0 = getListView();
        // A fresh p_2 per view drops divider values written for an earlier view; it must exist
        // before onViewCreated calls apply on it.
        Z = new p_2(this);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Z(view, savedInstanceState);
        Z.apply();
    }

    /** onViewCreated. */
    public void Z(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // b0 is null once the view is destroyed, so it must not be read outside the view's
        // lifetime.
        b0 = null;
    }

    @Override
    protected final RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        return m0(preferenceScreen);
    }

    /** onCreateAdapter. */
    public abstract s0.T_2 m0(PreferenceScreen preferenceScreen);

    /** requireContext. */
    public final Context f0() {
        return requireContext();
    }

    /** getResources. */
    public final Resources x() {
        return getResources();
    }
}
