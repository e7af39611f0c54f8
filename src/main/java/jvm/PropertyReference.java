package jvm;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import reflect.KProperty;

/** Stands for kotlin.jvm.internal.PropertyReference as its decompiled copy internal.PropertyReferenceImpl reads it (open fields). */
public abstract class PropertyReference {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public KProperty reflected;

    public PropertyReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** The owner as kotlin.jvm.internal.Reflection gives it: a package for a top-level member, else the class. */
    public KDeclarationContainer getOwner() {
        if (owner == null) {
            return null;
        }
        return isTopLevel ? Reflection.getOrCreateKotlinPackage(owner) : Reflection.getOrCreateKotlinClass(owner);
    }

    public abstract KProperty reflect();
}
