package actionbar;

import androidx.appcompat.app.ActionBar;

/** The support action bar of a LeveledToolbarActivity: its title, its Up button, and showing it. */
public final class ActionBarWrapper {
    private final ActionBar actionBar;

    public ActionBarWrapper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitleText(String title) {
        actionBar.setTitle(title);
    }

    /** Shows the Up button, which the screens handle as Back. */
    public void setRefreshing(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void onRefresh() {
        actionBar.show();
    }
}
