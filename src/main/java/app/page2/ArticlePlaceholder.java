/*
 * Declares an empty final class with no fields or methods.
 */
package app.page2;

public final class ArticlePlaceholder {}
