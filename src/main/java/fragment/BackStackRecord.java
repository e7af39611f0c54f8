package fragment;

/** Alias of androidx.fragment.app.BackStackRecord (as g0.a_2). */
public class BackStackRecord extends g0.a_2 {
    public BackStackRecord(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }
}
