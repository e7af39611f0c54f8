package app.numeric;

/** Numeric constants of the map gestures. */
public final class MathConstants {
    /** The natural logarithm of 2, to turn ln into log2. */
    public static final double LN2 = Math.log(2.0);

    private MathConstants() {
    }
}
