/*
 * Holds one VersionMigration for each schema step from version 6 to 11, each built from its start
 * version, its end version and a third integer.
 */
package app.db;

public abstract class DatabaseMigrations {
    public static final VersionMigration migration6To7 = new VersionMigration(6, 7, 8);
    public static final VersionMigration migration7To8 = new VersionMigration(7, 8, 9);
    public static final VersionMigration migration8To9 = new VersionMigration(8, 9, 10);
    public static final VersionMigration migration9To10 = new VersionMigration(9, 10, 11);
    public static final VersionMigration migration10To11 = new VersionMigration(10, 11, 7);
}
