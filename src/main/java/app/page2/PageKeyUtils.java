/*
 * Builds lookup keys for an article prewarm request from its page id and normalized title, and
 * records them in a shared set of seen keys. buildKeys produces the keys, and registerKeys adds
 * each of them to seenKeys.
 */
package app.page2;

import android.os.Handler;
import android.os.Looper;

import app.prewarm.ArticlePreparationKey;
import app.prewarm.ArticlePrewarmRequest;

import kotlin.collections.ArrayDeque;
import collections.CollectionOps;
import text.StringTests;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class PageKeyUtils {
    public static final HashSet<String> seenKeys;
    public static final HashSet<String> pendingKeys;

    static {
        new Handler(Looper.getMainLooper());
        new ArrayDeque();
        new HashMap<>();
        seenKeys = new HashSet<String>();
        pendingKeys = new HashSet<String>();
    }

    public static final void registerKeys(final ArticlePrewarmRequest articlePrewarmRequest) {
        final java.util.Iterator<String> iterator = ((Iterable<String>)buildKeys(articlePrewarmRequest)).iterator();
        while (iterator.hasNext()) {
            PageKeyUtils.seenKeys.add(iterator.next());
        }
    }

    /**
     * A LinkedHashSet keeps insertion order, so an id key always comes before a title key.
     * Example: pageId 42 and title "Dragon" give ["id:42", "title:Dragon"]; a null id with title
     * "Dragon" gives ["title:Dragon"].
     */
    public static final List<String> buildKeys(final ArticlePrewarmRequest request) {
        final ArticlePreparationKey preparationKey = request.key;
        final Number pageId = preparationKey.pageId;
        final String normalizedTitle = preparationKey.normalizedTitle;
        final LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>();
        if (pageId != null) {
            final int intValue = pageId.intValue();
            Integer n;
            // Zero or negative ids are treated the same as a missing id and add no key.
            if (intValue > 0) {
                n = pageId.intValue();
            }
            else {
                n = null;
            }
            if (n != null) {
                linkedHashSet.add("id:" + n.intValue());
            }
        }
        if (normalizedTitle != null) {
            Object o;
            // A blank title adds no key, just like a null one.
            if (StringTests.isBlank(normalizedTitle)) {
                o = null;
            }
            else {
                o = normalizedTitle;
            }
            if (o != null) {
                linkedHashSet.add("title:" + o);
            }
        }
        // With neither a usable id nor a usable title, the bare "title:" key is added, so the list
        // is never empty. For example, pageId 0 with a blank title gives ["title:"].
        if (linkedHashSet.isEmpty()) {
            linkedHashSet.add("title:");
        }
        return CollectionOps.toList(linkedHashSet);
	}
}
