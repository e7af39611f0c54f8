package continuations;

/** Alias of kotlin.coroutines.jvm.internal.CoroutineStackFrame (a frame without a stack trace element gives null, as the library's do). */
public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
