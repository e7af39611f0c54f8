/*
 * Keeps up to 12 prepared article downloads in an access-ordered map under increasing Long keys,
 * with each entry reachable through several ArticlePreparationKeys. Both public methods are
 * synchronized and start with the expiry pass. lookup returns the first matching entry in
 * least-recently-used order and reads it through get, which makes it most recently used. store
 * derives keys from the result and the request, refuses the write if a matching entry has a higher
 * generation, merges the matched entries' keys into one new entry, and then evicts entries above
 * 12.
 */
package app.prewarm;

import app.db.ServiceProvider;
import app.history.ActionDispatcher2;
import app.page2.DownloadResult;
import app.util.MdcUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public final class PrewarmCache {
    public static final MapUtils Companion = new MapUtils();
    public final K3.a_2 clock;
    /**
     * Map keys come from incrementAndGet, so they start at 1 and each put uses a fresh key.
     */
    public final AtomicLong nextKey;
    public final AtomicLong generationCounter;
    public final LinkedHashMap cache;

    public PrewarmCache() {
        // ServiceProvider(26) serves as the clock; its a() value is read as the current time in
        // milliseconds.
        ServiceProvider provider = new ServiceProvider(26);
        this.clock = provider;
        this.nextKey = new AtomicLong(0);
        this.generationCounter = new AtomicLong(0);
        // access-ordered, so the first entry is the least recently used one
        this.cache = new LinkedHashMap(12, 0.75F, true);
    }

    public final synchronized PreparedArticleLookup lookup(ArticlePrewarmRequest request) {
        long now = ((Number) this.clock.a()).longValue();
        Set entries = this.cache.entrySet();
        // drops expired entries
        x3.o_2.k0(entries, new MdcUtils(now, this, 2));
        Iterator entryIterator = this.cache.entrySet().iterator();
        Map.Entry hit = null;
        entryLoop:
        while (entryIterator.hasNext()) {
            Map.Entry candidate = (Map.Entry) entryIterator.next();
            Set keys = ((CacheEntry) candidate.getValue()).keys;
            for (Object key : keys) {
                // An entry is a hit when any of its keys matches the request key under
                // ArticlePreparationKey.matches, so an id match wins even when the titles differ.
                if (((ArticlePreparationKey) key).matches(request.key)) {
                    hit = candidate;
                    break entryLoop;
                }
            }
        }
        if (hit != null) {
            Long key = (Long) hit.getKey();
            if (key != null) {
                // Unlike the iteration above, this get moves the entry to the most recently used
                // end, which keeps a hit away from eviction.
                CacheEntry stored = (CacheEntry) this.cache.get(key);
                if (stored == null) {
                    return null;
                }
                long age = now - stored.storedAtMillis;
                // Guards against a clock that moved backwards after the entry was stored.
                if (age < 0) {
                    age = 0;
                }
                return new PreparedArticleLookup(stored.value, age);
            }
        }
        return null;
    }

    public final synchronized boolean store(ArticlePrewarmRequest request, DownloadResult result, long generation) {
        L3.j.e("request", request);
        L3.j.e("value", result);
        // A generation of zero or below fails with IllegalArgumentException before anything is
        // changed.
        if (!(generation > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        long now = ((Number) this.clock.a()).longValue();
        Set entries = this.cache.entrySet();
        // drops expired entries
        x3.o_2.k0(entries, new MdcUtils(now, this, 2));
        int pageId = result.page.pageId;
        Integer pageId2 = pageId > 0 ? pageId : null;
        // The result's own positive page id wins; otherwise the id of the request key, which is
        // positive or null, is kept.
        Integer pageIdToUse = pageId2 != null ? pageId2 : request.key.pageId;
        int pageId4 = result.page.pageId;
        Integer pid = pageId4 > 0 ? pageId4 : null;
        String title = result.page.title;
        // When T3.l_2.v0 holds for the result's title, the request's raw title is normalized
        // instead.
        if (T3.l_2.v0(title)) {
            title = request.title;
        }
        Integer pageId3 = pid != null && pid.intValue() > 0 ? pid : null;
        PrewarmRequestFactory companion = ArticlePrewarmRequest.Companion;
        companion.getClass();
        String normalizeTitle = null;
        // Same normalization as in ArticlePrewarmRequest, so keys built here compare consistently
        // with request keys.
        if (title != null) {
            String stripped = T3.l_2.N0(title).toString();
            if (stripped != null) {
                String replaced = T3.t_2.i0(stripped, '_', ' ');
                Pattern pattern = Pattern.compile("\\s+");
                L3.j.d("compile(...)", pattern);
                String afterSpaces = pattern.matcher(replaced).replaceAll(" ");
                L3.j.d("replaceAll(...)", afterSpaces);
                afterSpaces = afterSpaces.length() <= 0 ? null : afterSpaces;

                if (afterSpaces != null) {
                    if (afterSpaces.length() > 0) {
                        char firstChar = Character.toUpperCase(afterSpaces.charAt(0));
                        String currentStr = afterSpaces.substring(1);
                        L3.j.d("substring(...)", currentStr);
                        normalizeTitle = firstChar + currentStr;
                    } else {
                        normalizeTitle = afterSpaces;
                    }
                }
            }
        }
        // This check looks only at the result's page id, so a result with no positive id and no
        // usable title throws even when the request key carries an id.
        if (pageId3 == null && normalizeTitle == null) {
            throw new IllegalArgumentException("An article prewarm request needs a positive page id or a non-blank title.");
        }

        String normalizedTitle = normalizeTitle != null ? normalizeTitle : request.key.normalizedTitle;
        ArticlePreparationKey productKey = new ArticlePreparationKey(pageIdToUse, normalizedTitle);
        // Holds the key derived from the result and the request's own key; when the two are equal,
        // the set keeps only one.
        Set requestKeys = new LinkedHashSet(x3.u_2.f0(2));
        ArticlePreparationKey[] keyArray = {productKey, request.key};
        x3.h_2.t0(keyArray, requestKeys);
        Iterator entryValueIterator = this.cache.values().iterator();
        ArrayList matchedEntries = new ArrayList<>();
        entryLoop:
        while (entryValueIterator.hasNext()) {
            CacheEntry existing = (CacheEntry) entryValueIterator.next();
            for (Object existingKey : existing.keys) {
                Iterator requestKeyIterator = requestKeys.iterator();
                while (requestKeyIterator.hasNext()) {
                    // An existing entry is collected once, as soon as any of its keys matches
                    // either key of this write.
                    if (((ArticlePreparationKey) existingKey).matches((ArticlePreparationKey) requestKeyIterator.next())) {
                        matchedEntries.add(existing);
                        continue entryLoop;
                    }
                }
            }
        }

        // a newer generation for the same article is already stored
        if (!matchedEntries.isEmpty()) {
            Iterator entryIter = matchedEntries.iterator();
            while (entryIter.hasNext()) {
                CacheEntry existing = (CacheEntry) entryIter.next();
                // Only a strictly higher generation blocks the write: with an entry at generation
                // 5, storing generation 3 returns false, while storing 5 or 7 goes ahead.
                if (existing.generation > generation) {
                    return false;
                }
            }
        }

        Set unionSet = new LinkedHashSet<>();
        // Added first, so the new keys lead the merged set and the matched entries' keys follow.
        unionSet.addAll(requestKeys);
        // merges the keys of the matched entries, walking them in reverse order
        Iterator collectedIter = new T3.f_2(matchedEntries).iterator();
        while (((x3.v_2) collectedIter).c.hasPrevious()) {
            CacheEntry collectedEntry = (CacheEntry) ((x3.v_2) collectedIter).c.previous();
            unionSet.addAll(collectedEntry.keys);
        }
        Set newKeys = x3.i.K0(x3.i.E0(unionSet, 8));
        Set mapEntrySet = this.cache.entrySet();
        x3.o_2.k0(mapEntrySet, new ActionDispatcher2(12, matchedEntries));

        CacheEntry newEntry = new CacheEntry(newKeys, result, now, generation);
        this.cache.put(this.nextKey.incrementAndGet(), newEntry);

        // Each pass removes the entry that x3.i.t0 picks from the entry set, and stops early if it
        // yields none or a null key.
        while (this.cache.size() > 12) {
            Set entrySet4 = this.cache.entrySet();
            Map.Entry eldest = (Map.Entry) x3.i.t0(entrySet4);
            if (eldest == null) {
                break;
            }

            Long currentNextKey = (Long) eldest.getKey();
            if (currentNextKey == null) {
                break;
            }

            this.cache.remove(currentNextKey);
        }
        // false is returned only by the generation check above.
        return true;
    }
}
