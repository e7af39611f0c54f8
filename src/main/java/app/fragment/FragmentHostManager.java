package app.fragment;

/** Alias of androidx.fragment.app.FragmentManager (as g0.O_2). */
public class FragmentHostManager extends g0.O_2 {
    public FragmentHostManager(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }
}
