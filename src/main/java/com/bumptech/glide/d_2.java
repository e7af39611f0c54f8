package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Several library classes merged under one name; here androidx.viewbinding.ViewBindings. */
public class d_2 {
    /** ViewBindings.findChildViewById. */
    public static View u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
