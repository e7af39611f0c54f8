package S1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Alias of com.google.android.material.dialog.MaterialAlertDialogBuilder (d = its params). */
public class b_2 extends MaterialAlertDialogBuilder {
    public final h.d_2 d;

    public b_2(Context context) {
        super(context);
        this.d = new h.d_2(getContext());
    }

    /** setPositiveButton. */
    public b_2 k(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setPositiveButton with android's OK text. */
    public b_2 l(DialogInterface.OnClickListener listener) {
        setPositiveButton(android.R.string.ok, listener);
        return this;
    }

    /** setNegativeButton with android's Cancel text. */
    public b_2 j(DialogInterface.OnClickListener listener) {
        setNegativeButton(android.R.string.cancel, listener);
        return this;
    }

    /** The params set on d go to the real builder before it creates the dialog. */
    @Override
    public AlertDialog create() {
        if (d.d != null) {
            setTitle(d.d);
        }
        if (d.f != null) {
            setMessage(d.f);
        }
        if (d.i != null) {
            setNegativeButton(d.i, d.j);
        }
        return super.create();
    }
}
