/*
 * Five states of a page save, including DOWNLOADING and CANCELLING while a save is in progress.
 */
package app.page2;

public enum SaveState {
    NOT_SAVED,
    DOWNLOADING,
    CANCELLING,
    SAVED,
    ERROR;

    private static final D3.a_2 $ENTRIES = new D3.b_2(values());
}
