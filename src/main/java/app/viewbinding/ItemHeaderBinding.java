package app.viewbinding;

import android.widget.TextView;

/** View binding of item_header: a date header row whose root is the TextView itself (kind is the binding's merged-class tag). */
public final class ItemHeaderBinding {
    public final TextView rootView;
    public final int kind;
    public final TextView textView;

    public ItemHeaderBinding(TextView rootView, int kind, TextView textView) {
        this.rootView = rootView;
        this.kind = kind;
        this.textView = textView;
    }
}
