package fragment;

/** Alias of androidx.fragment.app.FragmentManager (as g0.O_2). */
public class FragmentManager extends g0.O_2 {
    public FragmentManager(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }
}
