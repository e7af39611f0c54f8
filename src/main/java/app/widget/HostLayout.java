package app.widget;

/** Stand-in for material's package-private textfield.EndCompoundLayout (a LinearLayout holding a text field's end icons). */
public class HostLayout extends android.widget.LinearLayout {
    public HostLayout(android.content.Context context) {
        super(context);
    }
}
