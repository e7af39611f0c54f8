package results;

/** Alias of kotlin.Unit under another name; see w3.x_2. */
public class UnitValue extends w3.x_2 {
}
