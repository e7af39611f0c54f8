/*
 * Empty class; an instance of it is stored in PageDefaults.Companion.
 */
package app.page2;

public final class PageDefaultsCompanion {
}
