package app.runtime;

/** Alias of kotlin.jvm.internal.Intrinsics under another name; see L3.j. */
public class NullChecks extends L3.j {
}
