package com.bumptech.glide;

import android.content.Context;

/** Alias of com.bumptech.glide.Glide: c(context) is with(context). */
public abstract class b_2 {
    public static p_2 c(Context context) {
        return new p_2(Glide.with(context), context);
    }
}
