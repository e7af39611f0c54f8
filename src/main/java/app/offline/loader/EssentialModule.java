/*
 * Immutable value that pairs a module name with a scripts-only flag. Equality, hashing and the
 * text form all use both fields, so the same name with a different flag is a different module.
 */
package app.offline.loader;

public final class EssentialModule {
    public final String name;
    public final boolean onlyScripts;

    public EssentialModule(String name, boolean onlyScripts) {
        this.name = name;
        this.onlyScripts = onlyScripts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EssentialModule) {
            EssentialModule that = (EssentialModule) other;
            return this.name.equals(that.name) && this.onlyScripts == that.onlyScripts;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the name hash plus 1231 when onlyScripts is true, or 1237 when it is
        // false.
        return Boolean.hashCode(this.onlyScripts) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EssentialModule(name=" + this.name + ", onlyScripts=" + this.onlyScripts + ")";
    }
}
