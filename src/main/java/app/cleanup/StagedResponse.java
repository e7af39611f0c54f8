/*
 * Immutable description of one staged response: its URL, language, relative path, and the metadata
 * and content files that hold it. ComparatorByKey in mode 0 orders these by url, and equals,
 * hashCode and toString cover all five fields.
 */
package app.cleanup;

import app.common.AccessibilityText;

import L3.j;

import java.io.File;

public final class StagedResponse {

    public final File contentFile;
    public final String language;
    public final File metadataFile;
    public final String relativePath;
    public final String url;

    /**
     * The three strings are each passed to j.e with their parameter names before they are
     * assigned. The two File arguments are stored without that step, yet hashCode calls hashCode
     * on both, so a null file fails when the object is hashed.
     */
    public StagedResponse(String str, String str2, String str3, File file, File file2) {
        j.e("url", str);
        j.e("language", str2);
        j.e("relativePath", str3);
        this.url = str;
        this.language = str2;
        this.relativePath = str3;
        this.metadataFile = file;
        this.contentFile = file2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StagedResponse)) {
            return false;
        }
        StagedResponse stagedResponse = (StagedResponse) obj;
        if (!j.a(this.url, stagedResponse.url)) {
            return false;
        }
        if (!j.a(this.language, stagedResponse.language)) {
            return false;
        }
        if (!j.a(this.relativePath, stagedResponse.relativePath)) {
            return false;
        }
        if (!j.a(this.metadataFile, stagedResponse.metadataFile)) {
            return false;
        }
        if (!j.a(this.contentFile, stagedResponse.contentFile)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from url's hash times 31, then folds in language and then relativePath through
        // AccessibilityText.combineHash. It adds the metadata file's hash, multiplies by 31, and
        // then adds the content file's hash, so swapping the two files changes the value.
        return this.contentFile.hashCode() + ((this.metadataFile.hashCode() + AccessibilityText.combineHash(AccessibilityText.combineHash(this.url.hashCode() * 31, 31, this.language), 31, this.relativePath)) * 31);
    }

    public final String toString() {
        String str = this.url;
        String str2 = this.language;
        String str3 = this.relativePath;
        File file = this.metadataFile;
        File file2 = this.contentFile;
        // The label reads ReadingListStagedResponse rather than the class name. startBuilder
        // receives the first two labels and values, and the remaining fields are appended in
        // declaration order.
        StringBuilder startBuilder = AccessibilityText.startBuilder("ReadingListStagedResponse(url=", str, ", language=", str2, ", relativePath=");
        startBuilder.append(str3);
        startBuilder.append(", metadataFile=");
        startBuilder.append(file);
        startBuilder.append(", contentFile=");
        startBuilder.append(file2);
        startBuilder.append(")");
        return startBuilder.toString();
    }

    /**
     * This is the only getter. The other fields are public finals and are read directly.
     */
    public final File getContentFile() {
        return this.contentFile;
    }
}
