package g2;

import com.google.android.material.snackbar.Snackbar;

/** Alias of material's snackbar.Snackbar; see bars.MessageBar. */
public class m_2 extends k_2 {
    public m_2(Snackbar snackbar) {
        super(snackbar);
    }
}
