package L3;

/** Alias of kotlin.jvm.internal.Intrinsics under another name; see L3.j. */
public class Intrinsics extends L3.j {
}
