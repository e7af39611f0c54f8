package g0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/** Alias of androidx.fragment.app.BackStackRecord: a transaction begun on the real manager. */
public class a_2 {
    public final FragmentTransaction tx;
    /** Stands for mCommitted. */
    public boolean s;
    /** Stands for mCommitRunnables: handed to runOnCommit when committed. */
    public ArrayList<Runnable> q;

    public a_2(FragmentManager fm) {
        this.tx = fm.beginTransaction();
    }

    public a_2(O_2 fm) {
        this(fm.fm);
    }

    /** add (op command 1) or replace (2). */
    public final void addOp(int containerId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 2) {
            tx.replace(containerId, fragment, tag);
        } else {
            tx.add(containerId, fragment, tag);
        }
    }

    /** replace. */
    public final void m(int containerId, Fragment fragment, String tag) {
        tx.replace(containerId, fragment, tag);
    }

    public final void replace(int containerId, Fragment fragment, String tag) {
        tx.replace(containerId, fragment, tag);
    }

    /** remove. */
    public final void l(Fragment fragment) {
        tx.remove(fragment);
    }

    public final void remove(Fragment fragment) {
        tx.remove(fragment);
    }

    /** collapseOps: the real transaction collapses its ops itself when it runs. */
    public final void d() {
    }

    /** commit. */
    public final int e() {
        return commit();
    }

    public final int commit() {
        registerCommitRunnables();
        s = true;
        return tx.commit();
    }

    /** commitInternal(allowStateLoss). */
    public final int f(boolean allowStateLoss, boolean isMainThread) {
        if (!allowStateLoss) {
            return commit();
        }
        registerCommitRunnables();
        s = true;
        return tx.commitAllowingStateLoss();
    }

    /** Hands the queued commit runnables to the real transaction. */
    private void registerCommitRunnables() {
        if (q != null) {
            for (Runnable r : q) {
                tx.runOnCommit(r);
            }
        }
    }
}
