package app.db;

import com.veltelix.osrswiki.database.AppDatabase;

/**
 * Holds the one AppDatabase of the process, built on first use by ServiceProvider kind 0. The same
 * instance is reached as getDatabase(), database() and getInstance().
 */
public class AppComponent {
    private static volatile AppDatabase instance;

    public static AppDatabase getDatabase() {
        AppDatabase database = instance;
        if (database == null) {
            synchronized (AppComponent.class) {
                database = instance;
                if (database == null) {
                    database = (AppDatabase) new ServiceProvider(0).a();
                    instance = database;
                }
            }
        }
        return database;
    }

    public static AppDatabase database() {
        return getDatabase();
    }

    public static AppDatabase getInstance() {
        return getDatabase();
    }
}
