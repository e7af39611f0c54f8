/*
 * A RealmEvent that carries a plane number. Two instances are equal exactly when the numbers
 * match, and the hash is that number's Integer hash.
 */
package jalvarel;

import common.AccessibilityText;

public final class SelectPlane implements RealmEvent {
    public final int plane;

    public SelectPlane(int plane) {
        this.plane = plane;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectPlane)) {
            return false;
        }
        return this.plane == ((SelectPlane) obj).plane;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.plane);
    }

    @Override
    public String toString() {
        return AccessibilityText.joinInt(this.plane, "SelectPlane(plane=", ")");
    }
}
