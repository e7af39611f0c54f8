/*
 * Wraps a DiskLruCache editor: c abandons the pending edit, and g opens a sink for writing one
 * value index of the entry.
 */
package com.bumptech.glide;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;

/** Alias of okhttp3.internal.cache.DiskLruCache.Editor: c() abort, g(index) newSink. */
public final class k_2 {
    public final DiskLruCache.Editor editor;

    public k_2(DiskLruCache.Editor editor) {
        this.editor = editor;
    }

    public void c() throws IOException {
        editor.abort();
    }

    public C4.y_2 g(int index) {
        // newSink's index must be below the cache's value count.
        return C4.y_2.of(editor.newSink(index));
    }
}
