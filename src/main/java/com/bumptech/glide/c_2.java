package com.bumptech.glide;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;

/** Several library classes merged under one name; here the Kotlin statics of kotlin.ResultKt and kotlin.TuplesKt, and gson ReflectionHelper's record lookups (t, n, l, k). */
public abstract class c_2 {

    public static Object e(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.text.StringsKt.isNotBlank. */
    public static boolean s(CharSequence text) {
        return !kotlin.text.StringsKt.isBlank(text);
    }

    public static <A, B> Pair<A, B> v(A first, B second) {
        return TuplesKt.to(first, second);
    }

    /** org.maplibre.android.camera.CameraUpdateFactory.newCameraPosition. */
    public static org.maplibre.android.camera.CameraUpdate w(org.maplibre.android.camera.CameraPosition position) {
        return org.maplibre.android.camera.CameraUpdateFactory.newCameraPosition(position);
    }

    /** gson ReflectionHelper record lookups (RecordHelper): t isRecord, n getRecordComponentNames, l getCanonicalRecordConstructor, k getAccessor. */
    public boolean t(Class type) {
        return com.google.gson.internal.reflect.ReflectionHelper.isRecord(type);
    }

    public String[] n(Class type) {
        return com.google.gson.internal.reflect.ReflectionHelper.getRecordComponentNames(type);
    }

    public java.lang.reflect.Constructor l(Class type) {
        return com.google.gson.internal.reflect.ReflectionHelper.getCanonicalRecordConstructor(type);
    }

    public java.lang.reflect.Method k(Class type, java.lang.reflect.Field field) {
        return com.google.gson.internal.reflect.ReflectionHelper.getAccessor(type, field);
    }
}
