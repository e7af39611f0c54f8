package Z1;

/**
 * Stands for the material progress-indicator drawable (DeterminateDrawable, final there) whose value
 * CompatUtils' FloatPropertyCompat half reads and writes.
 */
public abstract class f_2 {
}
