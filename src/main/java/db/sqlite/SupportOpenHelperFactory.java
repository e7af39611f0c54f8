/*
 * Builds a SupportHelper from a DatabaseConfig.
 */
package db.sqlite;

public interface SupportOpenHelperFactory {

    SupportHelper create(DatabaseConfig config);

}
