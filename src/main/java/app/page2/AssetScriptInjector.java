/*
 * Turns an asset path into HTML script markup, or checks an id against a list of ReadingListPage
 * objects, with the classId fixed at construction picking the branch. For the chart bundle and the
 * chart init script, it adds inline scripts around or before the plain tag. The init case reads
 * cached price series from PrefetchStore.
 */
package app.page2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.offline.loader.PrefetchStore;
import app.readinglist.ReadingListPage;
import app.util.StringConcat;

/**
 * Case 0 builds the script tag for an asset path; the other case tells whether no page
 * in the list has the given id.
 */
public final class AssetScriptInjector implements K3.l_2 {
    public final int classId;
    public final List items;

    public AssetScriptInjector(List list, int classId) {
        this.classId = classId;
        this.items = list;
    }

    @Override
    public final Object j(Object obj) {
        int classId = this.classId;
        boolean noneMatch = false;
        List items = this.items;
        switch (classId) {
            case 0: {
                String folderName = (String) obj;
                L3.j.e("assetPath", folderName);
                // Every asset path gets this base tag on the appassets host; the branches below
                // only wrap it or put something before it.
                String replace = "<script src=\"https://appassets.androidplatform.net/assets/" + folderName + "\"></script>";
                if (T3.t_2.f0(folderName, "chart.umd.min.js", false)) {
                    // The chart bundle loads with window.define saved in window.__osrsAmdDefine
                    // and cleared, then restored afterwards, so the bundle runs while define is
                    // undefined.
                    replace = StringConcat.concat3("<script>window.__osrsAmdDefine=window.define;try{window.define=undefined;}catch(e){}</script>\n", replace, "\n<script>if(typeof window.__osrsAmdDefine!=='undefined'){window.define=window.__osrsAmdDefine;}</script>");
                } else if (T3.t_2.f0(folderName, "ge_charts_init.js", false)) {
                    LinkedHashMap cache = PrefetchStore.cache;
                    List arrayList = new ArrayList();
                    // Here items is read as item id strings. An id whose cached series is missing
                    // or empty is left out; for example, id 4151 with cached body B adds the entry
                    // "4151":B.
                    for (String itemId : (List<String>) items) {
                        LinkedHashMap cacheRef = PrefetchStore.cache;
                        L3.j.e("itemId", itemId);
                        String str = StringConcat.concat2("https://prices.runescape.wiki/api/v2/osrs/timeseries?lookback=1y&id=", T3.l_2.N0(itemId).toString());
                        String cached = PrefetchStore.getCached(System.currentTimeMillis(), str);
                        String json = cached == null ? null : T3.l_2.N0(cached).toString();
                        if (json == null) {
                            json = "";
                        }
                        if (json.length() == 0) {
                            json = null;
                        } else {
                            json = "\"" + itemId + "\":" + json;
                        }
                        if (json != null) {
                            arrayList.add(json);
                        }
                    }
                    List itemList = arrayList;
                    // With no entries, the script only makes sure window.__osrsGeChartPrefetch
                    // exists. Otherwise it merges the entries into that object with Object.assign.
                    // Either script goes before the init tag.
                    String str2 = "<script>" + ((itemList.isEmpty() ? "window.__osrsGeChartPrefetch=window.__osrsGeChartPrefetch||{};" : StringConcat.concat3("window.__osrsGeChartPrefetch=Object.assign(window.__osrsGeChartPrefetch||{},{", x3.i.x0(itemList, ",", null, null, null, 62), "});")) + "</script>\n");
                    replace = str2 + replace;
                }
                return replace;
            }
            default: {
                long longValue = (Long) obj;
                // Here items holds ReadingListPage objects. The result is true for an empty list
                // or when no page's id equals the given value, and false as soon as one matches.
                if (items == null || !items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            boolean none = true;
                            return none;
                        }
                    } while (((ReadingListPage) iterator.next()).id != longValue);
                    return noneMatch;
                }
                noneMatch = true;
                return noneMatch;
            }
        }
    }
}
