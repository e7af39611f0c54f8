package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.target.Target;

/** Alias of com.bumptech.glide.RequestManager: b its Glide, c its context, g(target) clear. */
public final class p_2 {
    public final RequestManager manager;
    public final Glide b;
    public final Context c;

    public p_2(RequestManager manager, Context context) {
        this.manager = manager;
        this.b = Glide.get(context);
        this.c = context;
    }

    /** clear(target); a clear target (n_2) clears its view. */
    public void g(Object target) {
        if (target instanceof n_2) {
            manager.clear(((n_2) target).view);
        } else {
            manager.clear((Target<?>) target);
        }
    }
}
