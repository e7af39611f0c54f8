package lang;

import kotlin.Result;

/** Alias of the kotlin.Result members that Java can't name (exceptionOrNull-impl). */
public class ResultKt {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
