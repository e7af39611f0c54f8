package app.fragment;

/** Alias of androidx.fragment.app.BackStackRecord (as g0.a_2). */
public class FragmentTransactionRecord extends g0.a_2 {
    public FragmentTransactionRecord(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }
}
