/*
 * A Segment subtype that carries one int value, fixed at construction.
 */
package internal;

public final class ClosedValue extends Segment {
    public final int value;

    public ClosedValue(int value) {
        this.value = value;
    }
}
