package app.page2;

/** Where a horizontal article swipe leads: BACK (previous page) or CONTENTS (the contents drawer). Same constants as NavigationTarget. */
public enum DrawerState {
    BACK,
    CONTENTS
}
