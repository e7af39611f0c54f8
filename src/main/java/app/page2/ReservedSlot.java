/*
 * Final class with no fields or methods; instances carry no state.
 */
package app.page2;

public final class ReservedSlot {
}
