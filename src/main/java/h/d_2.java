package h;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Alias of androidx.appcompat.app.AlertController.AlertParams (package-private in appcompat): the fields
 * that S1.b_2 hands to the real builder (a = context, d = title, f = message, i / j = negative button).
 */
public class d_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public d_2(Context context) {
        this.a = context;
    }
}
