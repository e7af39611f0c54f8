package com.bumptech.glide;

/** Alias of R8-merged one-field holders (appcompat CascadingMenuPopup's submenu runnable, material's shadow-compat holder): c is the object held. */
public class g_2 {
    public final Object c;

    public g_2(Object c) {
        this.c = c;
    }
}
