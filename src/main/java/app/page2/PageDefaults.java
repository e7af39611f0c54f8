/*
 * Abstract holder whose only member is a static PageDefaultsCompanion created at class
 * initialization.
 */
package app.page2;

public abstract class PageDefaults {
    public static final PageDefaultsCompanion Companion = new PageDefaultsCompanion();
}
