package lang;

/** Alias of kotlin.jvm.internal.Intrinsics under another name; see L3.j. */
public class Checks extends L3.j {
}
