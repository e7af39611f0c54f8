package com.bumptech.glide;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;

/** Several library classes merged under one name; here the Kotlin statics of kotlin.ResultKt and kotlin.TuplesKt. */
public abstract class c_2 {

    public static Object e(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <A, B> Pair<A, B> v(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
