/*
 * Holds one stored offline object as an immutable value: id, url, lang, path, status, usedByStr
 * and saveType, with the five strings checked at construction. Changes are made by copying,
 * equality and hashing cover all seven fields, and toString prints them in declaration order.
 */
package app.offline;

import app.support.AccessibilityText;

import L3.j;

public final class OfflineObject {
    public static final OfflineObjectCompanion Companion = new OfflineObjectCompanion();
    public final long offlineId;
    public final String url;
    public final String lang;
    public final String path;
    public final int status;
    public final String usedByStr;
    public final String saveType;

    public OfflineObject(long offlineId, String url, String lang, String path, int status, String usedByStr, String saveType) {
        j.e("url", url);
        j.e("lang", lang);
        j.e("path", path);
        j.e("usedByStr", usedByStr);
        j.e("saveType", saveType);
        this.offlineId = offlineId;
        this.url = url;
        this.lang = lang;
        this.path = path;
        this.status = status;
        this.usedByStr = usedByStr;
        this.saveType = saveType;
    }

    /**
     * Returns a new object equal to the given one except for usedByStr; the original is not
     * changed, so anything holding it keeps the old string. The new string passes the same check
     * as in the constructor.
     */
    public static OfflineObject copyWithUsedByStr(OfflineObject offlineObject, String newUsedByStr) {
        long offlineId = offlineObject.offlineId;
        String url = offlineObject.url;
        String lang = offlineObject.lang;
        String path = offlineObject.path;
        int status = offlineObject.status;
        String saveType = offlineObject.saveType;
        j.e("url", url);
        j.e("lang", lang);
        j.e("path", path);
        j.e("usedByStr", newUsedByStr);
        j.e("saveType", saveType);
        return new OfflineObject(offlineId, url, lang, path, status, newUsedByStr, saveType);
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Compares field by field in declaration order, id first, then url, lang, path, status,
     * usedByStr and saveType; the first difference returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineObject)) {
            return false;
        }
        OfflineObject offlineObject = (OfflineObject) obj;
        if (this.offlineId != offlineObject.offlineId) {
            return false;
        }
        if (!j.a(this.url, offlineObject.url)) {
            return false;
        }
        if (!j.a(this.lang, offlineObject.lang)) {
            return false;
        }
        if (!j.a(this.path, offlineObject.path)) {
            return false;
        }
        if (this.status != offlineObject.status) {
            return false;
        }
        if (!j.a(this.usedByStr, offlineObject.usedByStr)) {
            return false;
        }
        return j.a(this.saveType, offlineObject.saveType);
    }

    /**
     * Folds id, url, lang, path, status and usedByStr through the combine helpers with multiplier
     * 31, then adds the hash of saveType last, so the same seven fields that equals compares
     * decide the hash.
     */
    @Override
    public final int hashCode() {
        return this.saveType.hashCode() + AccessibilityText.combineStringHash(AccessibilityText.combineIntHash(this.status, AccessibilityText.combineStringHash(AccessibilityText.combineStringHash(AccessibilityText.combineStringHash(Long.hashCode(this.offlineId) * 31, 31, this.url), 31, this.lang), 31, this.path), 31), 31, this.usedByStr);
    }

    @Override
    public final String toString() {
        // The id is labelled id= rather than offlineId=, giving output such as OfflineObject(id=7,
        // url=..., lang=..., path=..., status=..., usedByStr=..., saveType=...).
        StringBuilder builder = new StringBuilder("OfflineObject(id=");
        builder.append(this.offlineId);
        builder.append(", url=");
        builder.append(this.url);
        AccessibilityText.appendLabeledPair(builder, ", lang=", this.lang, ", path=", this.path);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", usedByStr=");
        builder.append(this.usedByStr);
        builder.append(", saveType=");
        builder.append(this.saveType);
        builder.append(")");
        return builder.toString();
    }
}
