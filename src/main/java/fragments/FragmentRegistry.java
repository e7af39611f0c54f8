package fragments;

/** Alias of androidx.fragment.app.FragmentManager (as g0.O_2). */
public class FragmentRegistry extends g0.O_2 {
    public FragmentRegistry(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }
}
