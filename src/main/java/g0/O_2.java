package g0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Alias of androidx.fragment.app.FragmentManager, over the real manager it wraps. */
public class O_2 {
    public final FragmentManager fm;
    /** Stands for the manager's transitioning back-stack record, which the real manager keeps private. */
    public a_2 h;
    /** Stands for the manager's handling-transitioning flag. */
    public boolean i;

    public O_2(FragmentManager fm) {
        this.fm = fm;
    }

    /** isLoggingEnabled. */
    public static boolean L(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    /** findFragmentByTag, when it is a z_2. */
    public z_2 E(String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);
        return fragment instanceof z_2 ? (z_2) fragment : null;
    }

    /** findFragmentById, when it is a z_2. */
    public z_2 D(int id) {
        Fragment fragment = fm.findFragmentById(id);
        return fragment instanceof z_2 ? (z_2) fragment : null;
    }

    /** execPendingActions: executePendingTransactions. */
    public boolean A(boolean allowStateLoss) {
        return fm.executePendingTransactions();
    }

    /** forcePostponedTransactions: the public executePendingTransactions runs them. */
    public void F() {
        fm.executePendingTransactions();
    }

    @Override
    public String toString() {
        return fm.toString();
    }
}
