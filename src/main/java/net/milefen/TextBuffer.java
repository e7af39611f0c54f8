/*
 * Builds text in an okio buffer. The append methods return this so calls can chain, and readText
 * drains everything written so far as UTF-8.
 */
package net.milefen;

import okio.Buffer;

/** Alias of okio.Buffer: appendRange writeUtf8(s, begin, end), appendCodePoint writeUtf8CodePoint, readText readUtf8. */
public final class TextBuffer {
    public final Buffer buffer = new Buffer();

    /**
     * The string comes last here but first in writeUtf8; endIndex is exclusive, so appendRange(1,
     * 3, "abcd") adds "bc".
     */
    public TextBuffer appendRange(int beginIndex, int endIndex, String string) {
        buffer.writeUtf8(string, beginIndex, endIndex);
        return this;
    }

    public TextBuffer appendCodePoint(int codePoint) {
        buffer.writeUtf8CodePoint(codePoint);
        return this;
    }

    /**
     * Reading consumes the buffer, so a later call returns only text appended after this one.
     */
    public String readText() {
        return buffer.readUtf8();
    }
}
