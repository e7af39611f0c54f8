package runtime;

/** Alias of kotlin.jvm.internal.Intrinsics under another name; see L3.j. */
public class NullCheck extends L3.j {
}
