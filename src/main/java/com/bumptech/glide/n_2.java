package com.bumptech.glide;

import android.view.View;

/** Alias of RequestManager.ClearTarget: the view whose request p_2.g clears. */
public final class n_2 {
    public final View view;

    public n_2(View view) {
        this.view = view;
    }
}
