/*
 * Declares a single source of RealmPresentation factory objects.
 */
package db.factory;

public interface FactoryProvider {

    RealmPresentation getFactory();

}
