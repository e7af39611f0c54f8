/*
 * Declares a class with no members, state or behavior.
 */
package app.page2;

public final class EmptyStub {
}
