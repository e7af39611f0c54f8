/*
 * Wraps an Android Context, and exposes one shared SavedPageSyncFactory through the static
 * Companion field.
 */
package app.cleanup;

import android.content.Context;

import L3.j;

public final class SavedPageSyncContextHolder {

    public final Context context;
    public static final SavedPageSyncFactory Companion = new SavedPageSyncFactory();

    public SavedPageSyncContextHolder(Context context) {
        j.e("context", context);
        this.context = context;
    }
}
