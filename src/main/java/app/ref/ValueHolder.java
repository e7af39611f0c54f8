package app.ref;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef under another name; see runtime.BooleanHolder. */
public class ValueHolder extends runtime.BooleanHolder {
}
