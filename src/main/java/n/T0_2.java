package n;

import androidx.appcompat.widget.SearchView;

/** Alias of androidx.appcompat.widget.SearchView.OnQueryTextListener. */
public interface T0_2 extends SearchView.OnQueryTextListener {
}
