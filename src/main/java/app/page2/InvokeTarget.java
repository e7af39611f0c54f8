/*
 * Immutable value naming what to invoke: a kind plus template, module and module function names,
 * where the three strings may be null. equals, hashCode and toString all derive from the same four
 * fields, so targets with equal fields act as the same hash key.
 */
package app.page2;

import L3.Intrinsics;

public final class InvokeTarget {
    public final InvokeKind kind;
    public final String template;
    public final String module;
    public final String moduleFunc;

    public InvokeTarget(InvokeKind kind, String template, String module, String moduleFunc) {
        this.kind = kind;
        this.template = template;
        this.module = module;
        this.moduleFunc = moduleFunc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvokeTarget)) {
            return false;
        }
        InvokeTarget invokeTarget = (InvokeTarget) obj;
        // kind is compared by identity, which is exact for enum constants; the strings are
        // compared null-safely.
        return this.kind == invokeTarget.kind && Intrinsics.areEqual(this.template, invokeTarget.template) && Intrinsics.areEqual(this.module, invokeTarget.module) && Intrinsics.areEqual(this.moduleFunc, invokeTarget.moduleFunc);
    }

    @Override
    public final int hashCode() {
        // kind must be non-null here, while null strings count as 0; with all three strings null
        // the result is kind.hashCode() * 31 * 31 * 31.
        int hash = this.kind.hashCode() * 31;
        String str = this.template;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.module;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.moduleFunc;
        return hash3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Invoke(kind=" + this.kind + ", template=" + this.template + ", module=" + this.module + ", moduleFunc=" + this.moduleFunc + ")";
    }
}
