/*
 * Exposes gson's java.sql Date, Timestamp and Time adapter factories as AdapterFactory constants.
 */
package sqltypes;

import adapters.AdapterFactory;

import com.google.gson.internal.sql.SqlTypesSupport;

/** Alias of gson's SqlDateTypeAdapter, SqlTimestampTypeAdapter and SqlTimeTypeAdapter FACTORY fields. */
public abstract class SqlDateFactories {
    /**
     * Each bound method reference reads its SqlTypesSupport factory once, when this class
     * initializes.
     */
    public static final AdapterFactory DATE = SqlTypesSupport.DATE_FACTORY::create;
    public static final AdapterFactory TIMESTAMP = SqlTypesSupport.TIMESTAMP_FACTORY::create;
    public static final AdapterFactory TIME = SqlTypesSupport.TIME_FACTORY::create;
}
