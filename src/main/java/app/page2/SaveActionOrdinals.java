/*
 * Abstract class with no members; it holds nothing and cannot be instantiated directly.
 */
package app.page2;

public abstract class SaveActionOrdinals {
}
