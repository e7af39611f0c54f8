package jvm;

import kotlin.jvm.internal.ReflectionFactory;

/** Alias of kotlin.jvm.internal.Reflection: factory is a kotlin.jvm.internal.ReflectionFactory. */
public class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
