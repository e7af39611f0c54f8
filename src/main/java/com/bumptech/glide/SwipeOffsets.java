package com.bumptech.glide;

/** The horizontal translation of a layer swiped toward the back edge: progress of width, mirrored for right-to-left. */
public final class SwipeOffsets {
    public static float translationFor(float progress, float width, boolean rtl) {
        float offset = progress * width;
        return rtl ? -offset : offset;
    }
}
