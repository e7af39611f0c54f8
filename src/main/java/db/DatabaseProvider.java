package db;

/** The app database accessor (app.db.AppComponent) under the name MultiCaseFunction uses. */
public class DatabaseProvider extends app.db.AppComponent {
}
