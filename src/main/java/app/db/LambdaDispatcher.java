/*
 * Runs one of many small functions, picked by an integer fixed at construction. These include
 * reading every offline_page_fts row or every history entry, clearing history, setting flags on
 * l4.h_2 builders, and turning strings, map entries, stack frames or T3.g_2 matches into text.
 * invoke switches on kind, casts its single argument to the type that case expects, and returns
 * that case's result, or Unit for side-effect cases. Any throwable, checked ones included, leaves
 * unchanged through sneakyThrow.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.cleanup.BackPressCallback;
import app.log.AppLogger;
import app.page2.ArticleCache;
import app.page2.StylesheetTags;
import app.prewarm.ArticlePrewarmRequest;
import app.prewarm.PrewarmRequestFactory;
import com.veltelix.osrswiki.history.db.HistoryEntry;
import g0.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import L3.Intrinsics;
import T3.t_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Several single-argument functions merged into one class; {@link #kind} selects the one that runs.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Cases 0 to 28 are explicit; any other value, negative included, takes the default branch,
     * which expects a Character.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            // Starting result at p0 makes case 28 return its argument unchanged.
            Object result = p0;
            int kind = this.kind;
            Integer pageId = null;
            Object parsed = null;
            // fallback is never changed, so it stands for false in the boolean cases; pageId and
            // parsed carry values within a single case.
            boolean fallback = false;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) p0;
                    Intrinsics.e("_connection", connection);
                    // Reads the whole table with no filter; the finally block closes the statement
                    // even when stepping or reading a column throws.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM offline_page_fts");
                    ArrayList list;
                    try {
                        int urlIndex = z0.i.h(statement, "url");
                        int titleIndex = z0.i.h(statement, "title");
                        int bodyIndex = z0.i.h(statement, "body");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String url = statement.getText(urlIndex);
                            String title = statement.getText(titleIndex);
                            String body = statement.getText(bodyIndex);
                            list.add(new OfflinePageFts(url, title, body));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) p0;
                    Intrinsics.e("_connection", connection);
                    // Removes every history row in one step and returns Unit.
                    SQLiteStatement statement = connection.prepare("DELETE FROM history_entries");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) p0;
                    Intrinsics.e("_connection", connection);
                    // Newest entries come first, ordered by the stored epoch-millisecond
                    // timestamp.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM history_entries ORDER BY timestamp DESC");
                    ArrayList list;
                    try {
                        int wikiUrlIndex = z0.i.h(statement, "page_wikiUrl");
                        int displayTextIndex = z0.i.h(statement, "page_displayText");
                        int pageIdIndex = z0.i.h(statement, "page_pageId");
                        int apiPathIndex = z0.i.h(statement, "page_apiPath");
                        int timestampIndex = z0.i.h(statement, "timestamp");
                        int sourceIndex = z0.i.h(statement, "source");
                        int isArchivedIndex = z0.i.h(statement, "is_archived");
                        int snippetIndex = z0.i.h(statement, "snippet");
                        int thumbnailUrlIndex = z0.i.h(statement, "thumbnail_url");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String wikiUrl = statement.getText(wikiUrlIndex);
                            String displayText = statement.getText(displayTextIndex);
                            // pageId stays null for a NULL column, and it is reset after each row
                            // so one row's id never carries into the next.
                            if (!statement.isNull(pageIdIndex)) {
                                pageId = (int) statement.getLong(pageIdIndex);
                                parsed = pageId;
                            }
                            String apiPath = statement.getText(apiPathIndex);
                            Number timestampMillis;
                            if (statement.isNull(timestampIndex)) {
                                timestampMillis = null;
                            } else {
                                timestampMillis = statement.getLong(timestampIndex);
                            }
                            Date timestamp;
                            if (timestampMillis != null) {
                                long millis = timestampMillis.longValue();
                                timestamp = new Date(millis);
                            } else {
                                timestamp = null;
                            }
                            // A NULL timestamp aborts the whole read with IllegalStateException,
                            // because HistoryEntry is given a non-null Date; the statement is
                            // still closed.
                            if (timestamp == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            int source = (int) statement.getLong(sourceIndex);
                            // Any nonzero integer counts as archived, matching the 1 or 0 that
                            // MultiEntityInsertAdapter kind 2 writes.
                            boolean isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                            String snippet = statement.isNull(snippetIndex) ? null : statement.getText(snippetIndex);
                            String thumbnailUrl = statement.isNull(thumbnailUrlIndex) ? null : statement.getText(thumbnailUrlIndex);
                            list.add(new HistoryEntry(wikiUrl, displayText, pageId, apiPath, timestamp, source, isArchived, snippet, thumbnailUrl));
                            pageId = null;
                            parsed = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 3: {
                    l4.h_2 builder = (l4.h_2) p0;
                    Intrinsics.e("$this$Json", builder);
                    // Sets both builder flags b and c to true; cases 5 and 10 do the same, while
                    // cases 12 and 13 set only b.
                    builder.b = true;
                    builder.c = true;
                    return unit;
                }
                case 4:
                    // True only for a regular file, so a directory gives false.
                    return ((File) p0).isFile();
                case 5: {
                    l4.h_2 builder = (l4.h_2) p0;
                    Intrinsics.e("$this$Json", builder);
                    builder.b = true;
                    builder.c = true;
                    return unit;
                }
                case 6:
                    // The checked InterruptedException from sleep leaves through sneakyThrow.
                    Thread.sleep(((Long) p0).longValue());
                    return unit;
                case 7: {
                    T3.g_2 match = (T3.g_2) p0;
                    Intrinsics.e("it", match);
                    // Returns the item at index 1 of match.a(), cast to String.
                    return (String) ((T3.f_2) match.a()).get(1);
                }
                case 8: {
                    T3.g_2 match = (T3.g_2) p0;
                    Intrinsics.e("match", match);
                    // x3.i.u0 is given index 1. When it yields null the case returns null, since
                    // parsed is still null; otherwise the text goes to
                    // PrewarmRequestFactory.parseRequest with a null second argument.
                    String group = (String) x3.i.u0(match.a(), 1);
                    if (group != null) {
                        ArticlePrewarmRequest.Companion.getClass();
                        parsed = PrewarmRequestFactory.parseRequest(group, null);
                    }
                    return parsed;
                }
                case 9: {
                    String partialQuery = (String) p0;
                    Intrinsics.e("partialQuery", partialQuery);
                    SimpleDateFormat dateFormat = AppLogger.dateFormat;
                    // Only logs the partial query after a fixed prefix and returns Unit.
                    AppLogger.log("NewsFragment: Partial result: ".concat(partialQuery));
                    return unit;
                }
                case 10: {
                    l4.h_2 builder = (l4.h_2) p0;
                    Intrinsics.e("$this$Json", builder);
                    builder.b = true;
                    builder.c = true;
                    return unit;
                }
                case 11: {
                    z_2 fragment = (z_2) p0;
                    Intrinsics.e("it", fragment);
                    // Returns the fragment's view, exactly as case 15 does.
                    return fragment.getView();
                }
                case 12: {
                    l4.h_2 builder = (l4.h_2) p0;
                    Intrinsics.e("$this$Json", builder);
                    builder.b = true;
                    return unit;
                }
                case 13: {
                    l4.h_2 builder = (l4.h_2) p0;
                    Intrinsics.e("$this$Json", builder);
                    builder.b = true;
                    return unit;
                }
                case 14: {
                    String url = (String) p0;
                    Intrinsics.e("url", url);
                    // Root-relative paths get the wiki host; protocol-relative ones are left alone.
                    return t_2.l0(url, "/", false) && !t_2.l0(url, "//", false)
                            ? app.offline.loader.BaseUrls.of("https://oldschool.runescape.wiki").concat(url) : url;
                }
                case 15: {
                    z_2 fragment = (z_2) p0;
                    Intrinsics.e("it", fragment);
                    return fragment.getView();
                }
                case 16:
                    // Puts two spaces and "at " before the frame's string form, the layout of a
                    // printed stack trace line.
                    return "  at " + (StackTraceElement) p0;
                case 17: {
                    String assetPath = (String) p0;
                    Intrinsics.e("assetPath", assetPath);
                    return "<script src=\"https://appassets.androidplatform.net/assets/" + assetPath + "\"></script>";
                }
                case 18: {
                    String assetPath = (String) p0;
                    Intrinsics.e("assetPath", assetPath);
                    return "<script src=\"https://appassets.androidplatform.net/assets/" + assetPath + "\"></script>";
                }
                case 19: {
                    String text = (String) p0;
                    Intrinsics.e("it", text);
                    // Wraps the text in double quotes without escaping any quotes already inside
                    // it.
                    return "\"" + text + "\"";
                }
                case 20: {
                    String assetPath = (String) p0;
                    Intrinsics.e("assetPath", assetPath);
                    ArticleCache.Companion.getClass();
                    // Builds the same link as case 21 but passes true as the second argument to
                    // StylesheetTags.deferredStylesheetLink.
                    return StylesheetTags.deferredStylesheetLink(assetPath, true);
                }
                case 21: {
                    String assetPath = (String) p0;
                    Intrinsics.e("assetPath", assetPath);
                    ArticleCache.Companion.getClass();
                    return StylesheetTags.deferredStylesheetLink(assetPath, false);
                }
                case 22: {
                    Map.Entry entry = (Map.Entry) p0;
                    Intrinsics.e("it", entry);
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // An entry with key a and value b gives four spaces then 'a': 'b'; neither
                    // part is escaped.
                    return "    '" + key + "': '" + value + "'";
                }
                case 23: {
                    Map.Entry entry = (Map.Entry) p0;
                    Intrinsics.e("it", entry);
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // The same entry gives a=b, using each part's string form.
                    return key + "=" + value;
                }
                case 24: {
                    String url = (String) p0;
                    Intrinsics.e("url", url);
                    // True when BackPressCallback.instance.match returns non-null, false when it
                    // returns null; case 25 is identical.
                    return BackPressCallback.instance.match(url) != null ? true : fallback;
                }
                case 25: {
                    String url = (String) p0;
                    Intrinsics.e("url", url);
                    return BackPressCallback.instance.match(url) != null ? true : fallback;
                }
                case 26: {
                    Intrinsics.e("it", p0);
                    O3.e_2.b.getClass();
                    // nextInt gets the bound 2147418112 and 65536 is added. With a bound-exclusive
                    // generator such as java.util.Random, results run from 65536 up to 2147483647,
                    // the int maximum, so the sum never overflows. The argument plays no part
                    // beyond the Intrinsics.e call.
                    return O3.e_2.c.a().nextInt(2147418112) + 65536;
                }
                case 27:
                    // True only for a null argument.
                    return p0 == null ? true : fallback;
                case 28:
                    break;
                default:
                    // Anything that is not a Character throws ClassCastException, which the catch
                    // below rethrows.
                    result = ((Character) p0).charValue() == '-' ? true : fallback;
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original throwable; the throw keyword only completes the path, since
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Thread.sleep) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the thrown object keeps its own
        // type.
        throw (T) thrown;
    }
}
