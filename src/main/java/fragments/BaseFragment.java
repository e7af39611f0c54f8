package fragments;

/** Alias of androidx.fragment.app.Fragment (as g0.z_2). */
public class BaseFragment extends g0.z_2 {
}
