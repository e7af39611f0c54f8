/*
 * Builds one of three helpers for a SavedPageSyncWorker, selected by the int given at
 * construction. Each call to a reads the Context held in the worker's field b and builds a new
 * object from it; the database is added for the cleaner helpers.
 */
package app.cleanup;

import android.content.Context;

import com.veltelix.osrswiki.database.AppDatabase;
import com.veltelix.osrswiki.savedpages.SavedPageSyncWorker;

import app.db.AppComponent;

import app.history.ActionDispatcher2;

import K3.a_2;

import L3.j;

public final class SavedPageSyncWorkerFactory implements a_2 {

    public final int factoryId;
    public final SavedPageSyncWorker worker;

    public SavedPageSyncWorkerFactory(SavedPageSyncWorker savedPageSyncWorker, int i) {
        super();
        this.factoryId = i;
        this.worker = savedPageSyncWorker;
    }

    // Creates the helper selected by factoryId for the worker's application context.
    @Override
    public final Object a() {
        // Case 0 gives a PageCacheCleaner, and case 1 gives a SavedPagesCleaner that also receives
        // an ActionDispatcher2 holding the worker. Any other id gives a
        // SavedPageSyncContextHolder. Nothing is cached, so every call returns a new instance.
        switch (this.factoryId) {
            case 0:
                Context context = this.worker.b;
                j.d("getApplicationContext(...)", context);
                // Reading the static Companion field forces the AppDatabase class to be
                // initialized before AppComponent.getDatabase is called.
                AppDatabase.Companion.getClass();
                AppDatabase database = AppComponent.getDatabase();
                return new PageCacheCleaner(context, database);
            case 1:
                SavedPageSyncWorker savedPageSyncWorker = this.worker;
                Context context2 = savedPageSyncWorker.b;
                j.d("getApplicationContext(...)", context2);
                AppDatabase.Companion.getClass();
                return new SavedPagesCleaner(context2, AppComponent.getDatabase(), new ActionDispatcher2(16, savedPageSyncWorker));
            default:
                Context context3 = this.worker.b;
                j.d("getApplicationContext(...)", context3);
                return new SavedPageSyncContextHolder(context3);
        }
    }
}
