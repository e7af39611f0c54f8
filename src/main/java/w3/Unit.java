package w3;

/** Alias of kotlin.Unit under another name; see w3.x_2. */
public class Unit extends w3.x_2 {
}
