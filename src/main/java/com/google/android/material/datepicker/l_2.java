package com.google.android.material.datepicker;

/**
 * A class of material's datepicker as R8 left it (not identified): m0() always throws, so its one caller
 * (app.ui.fragment.ActionClickListener kind 4) ends with throw null.
 */
public class l_2 {
    public final void m0() {
        throw new IllegalStateException("m0 always throws");
    }
}
