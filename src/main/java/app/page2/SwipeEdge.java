package app.page2;

import android.view.Gravity;

/** The layout-relative edge a horizontal page swipe comes from: START leads back, END opens the contents. */
public enum SwipeEdge {
    START(Gravity.START),
    END(Gravity.END);

    public final int gravity;

    SwipeEdge(int gravity) {
        this.gravity = gravity;
    }
}
