package fragments;

/** Alias of androidx.fragment.app.BackStackRecord (as g0.a_2). */
public class TransactionRecord extends g0.a_2 {
    public TransactionRecord(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }
}
