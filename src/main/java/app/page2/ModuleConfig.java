/*
 * Describes one page module: the module names it depends on, its CSS markers and its Priority.
 * Equality covers all three fields.
 */
package app.page2;

import java.util.List;

import app.util.StringConcat;

public final class ModuleConfig {
    public final List cssMarkers;
    public final List dependencies;
    public final Priority priority;

    public ModuleConfig(List dependencies, List cssMarkers, Priority priority) {
        L3.j.e("priority", priority);
        this.dependencies = dependencies;
        this.cssMarkers = cssMarkers;
        this.priority = priority;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleConfig)) {
            return false;
        }
        ModuleConfig moduleConfig = (ModuleConfig) obj;
        if (!L3.j.a(this.dependencies, moduleConfig.dependencies)) {
            return false;
        }
        if (!L3.j.a(this.cssMarkers, moduleConfig.cssMarkers)) {
            return false;
        }
        // Priority is an enum, so an identity comparison is enough.
        return this.priority == moduleConfig.priority;
    }

    public final int hashCode() {
        // The hash starts from dependencies, mixes in cssMarkers through StringConcat.hashWith
        // with factor 31, then adds the hash of priority.
        return this.priority.hashCode() + StringConcat.hashWith(this.dependencies.hashCode() * 31, 31, this.cssMarkers);
    }

    public final String toString() {
        return "ModuleConfig(dependencies=" + this.dependencies + ", cssMarkers=" + this.cssMarkers + ", priority=" + this.priority + ")";
    }
}
