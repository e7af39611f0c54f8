/*
 * A RealmEvent that carries a realm id. Equality and hash follow the id string, so two events for
 * the same id compare equal and hash alike.
 */
package jalvarel;

import common.AccessibilityText;

import L3.j;

public final class SelectRealm implements RealmEvent {
    public final String realmId;

    /**
     * realmId must not be null, because hashCode dereferences it.
     */
    public SelectRealm(String realmId) {
        j.e("realmId", realmId);
        this.realmId = realmId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectRealm)) {
            return false;
        }
        return j.a(this.realmId, ((SelectRealm) obj).realmId);
    }

    @Override
    public int hashCode() {
        return this.realmId.hashCode();
    }

    @Override
    public String toString() {
        return AccessibilityText.joinString("SelectRealm(realmId=", this.realmId, ")");
    }
}
