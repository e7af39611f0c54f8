/*
 * A property reference that stands in for its own reflected form. reflect returns this,
 * getReflected stores this in reflected on first use, and toString then reports that Kotlin
 * reflection is not available. call() returns the simple class name of the receiver. Equality
 * compares owner, name, signature and receiver with another instance, or defers to another
 * KProperty's own equals.
 */
package internal;

import util.AccessibilityText;

import functions.ActionCallback;

import jvm.Intrinsics;
import jvm.PropertyReference;
import jvm.Reflection;

import reflect.KProperty;

public final class PropertyReferenceImpl extends PropertyReference implements ActionCallback, KProperty {
    public final boolean skipCache;

    public PropertyReferenceImpl(Object obj, Class cls, String str, String str2, int i) {
        // Bit 0 of the flags value becomes the superclass's last boolean argument, so i=3 passes
        // true and i=2 passes false.
        super(obj, cls, str, str2, (i & 1) == 1);
        this.skipCache = false;
    }

    @Override // functions.ActionCallback
    public final Object call() {
        return receiver.getClass().getSimpleName();
    }

    public final KProperty getReflected() {
        if (this.skipCache) {
            return this;
        }
        KProperty kProperty = this.reflected;
        if (kProperty == null) {
            reflect();
            this.reflected = this;
            return this;
        }
        return kProperty;
    }

    @Override
    public final KProperty reflect() {
        Reflection.factory.getClass();
        return this;
    }

    public final String toString() {
        KProperty kProperty = getReflected();
        if (kProperty != this) {
            return kProperty.toString();
        }
        return AccessibilityText.concat(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PropertyReferenceImpl) {
                PropertyReference propertyReference = (PropertyReferenceImpl) obj;
                return getOwner().equals(propertyReference.getOwner()) && this.name.equals(propertyReference.name) && this.signature.equals(propertyReference.signature) && Intrinsics.areEqual(this.receiver, propertyReference.receiver);
            } else if (obj instanceof KProperty) {
                return obj.equals(getReflected());
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the owner's hash times 31 with the name through combineHash, then adds
        // the signature's hash. The receiver is left out, which stays consistent with equals
        // because equal references share owner, name and signature.
        int hash = AccessibilityText.combineHash(getOwner().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + hash;
    }
}
