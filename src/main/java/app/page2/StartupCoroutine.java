/*
 * Backs six small coroutine bodies in one class, picked by kind: warming the database instance,
 * fetching the default reading list id, resolving a random wiki page title, and an empty body. i
 * is the entry point, m builds a fresh instance with the same kind for the given continuation, and
 * q runs the body for that kind. Kinds 0 and 5 both touch DatabaseProvider.getInstance and differ
 * only in logging, and kinds 1 and 2 run the same lookup.
 */
package app.page2;

import android.util.Log;

import com.bumptech.glide.c_2;
import com.veltelix.osrswiki.database.AppDatabase;

import app.history.ActionDispatcher2;
import app.readinglist.db.ReadingListDatabase;
import db.DatabaseProvider;
import app.readinglist.entity.PageEntity;
import logging.AppLogger;
import app.offline.loader.HistoryFragment;
import app.wiki.PageTitleParser;

import java.io.IOException;
import java.text.SimpleDateFormat;

public final class StartupCoroutine extends C3.j implements K3.p_2 {

    // selects which startup task this lambda runs
    public final int kind;

    public StartupCoroutine(int arity, kotlin.coroutines.Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Kinds 0, 4 and 5 run q and return the Unit value, discarding what q gave back; kinds 1
        // to 3 return q's result, which is a Long or a w3.k_2.
        switch (this.kind) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                    StartupCoroutine coroutine = (StartupCoroutine) m((kotlin.coroutines.Continuation) obj2, scope);
                    kotlin.Unit unit = w3.x_2.a;
                    coroutine.q(unit);
                    return unit;
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                    return ((StartupCoroutine) m((kotlin.coroutines.Continuation) obj2, scope)).q(w3.x_2.a);
                }
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                    return ((StartupCoroutine) m((kotlin.coroutines.Continuation) obj2, scope)).q(w3.x_2.a);
                }
            case 3:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                    return ((StartupCoroutine) m((kotlin.coroutines.Continuation) obj2, scope)).q(w3.x_2.a);
                }
            case 4:
                {
                    // Only kind 4 receives a FlowCollector rather than a CoroutineScope; the cast
                    // throws ClassCastException if the wrong receiver type is supplied for the
                    // kind.
                    kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
                    StartupCoroutine coroutine = (StartupCoroutine) m((kotlin.coroutines.Continuation) obj2, collector);
                    kotlin.Unit unit = w3.x_2.a;
                    coroutine.q(unit);
                    return unit;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                    StartupCoroutine coroutine = (StartupCoroutine) m((kotlin.coroutines.Continuation) obj2, scope);
                    kotlin.Unit unit = w3.x_2.a;
                    coroutine.q(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        // The receiver passed in obj is not kept, so none of the bodies in q can use it; only the
        // continuation and kind carry over, with arity fixed at 2.
        switch (this.kind) {
            case 0:
                return new StartupCoroutine(2, continuation, 0);
            case 1:
                return new StartupCoroutine(2, continuation, 1);
            case 2:
                return new StartupCoroutine(2, continuation, 2);
            case 3:
                return new StartupCoroutine(2, continuation, 3);
            case 4:
                return new StartupCoroutine(2, continuation, 4);
            default:
                return new StartupCoroutine(2, continuation, 5);
        }
    }

    @Override
    public final Object q(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = w3.x_2.a;
        switch (kind) {
            case 0:
                {
                    c_2.M(obj);
                    SimpleDateFormat format = AppLogger.format;
                    AppLogger.log("Warming up database instance...");
                    AppDatabase.Companion.getClass();
                    DatabaseProvider.getInstance();
                    return unit;
                }
            case 1:
                {
                    c_2.M(obj);
                    AppDatabase.Companion.getClass();
                    ReadingListDatabase recordDao = DatabaseProvider.getInstance().readingListDao();
                    // When getDefaultList returns null, the entity comes from z0.i.n over
                    // recordDao.db with an ActionDispatcher2 bound to recordDao; either way only
                    // its id is returned, boxed as a Long.
                    PageEntity cached = recordDao.getDefaultList();
                    long value = (cached == null ? (PageEntity) z0.i.n(recordDao.db, false, true, new ActionDispatcher2(13, recordDao)) : cached).id;
                    return new Long(value);
                }
            case 2:
                {
                    c_2.M(obj);
                    AppDatabase.Companion.getClass();
                    ReadingListDatabase recordDao = DatabaseProvider.getInstance().readingListDao();
                    PageEntity cached = recordDao.getDefaultList();
                    // Same lookup as kind 1: the id of the cached default list, or of the one
                    // obtained through z0.i.n.
                    long value = (cached == null ? (PageEntity) z0.i.n(recordDao.db, false, true, new ActionDispatcher2(13, recordDao)) : cached).id;
                    return new Long(value);
                }
            case 3:
                {
                    c_2.M(obj);
                    Object result;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The request targets the wiki's random root page through BaseUrls.of,
                        // with a User-Agent value built by HistoryFragment.userAgent("random").
                        F4.f_2 connection = Z0.f_2.f(app.offline.loader.BaseUrls.of("https://oldschool.runescape.wiki/w/Special:RandomRootpage/main"));
                        F4.d_2 request = connection.a;
                        T3.j pattern = HistoryFragment.regex;
                        String userAgent = HistoryFragment.userAgent("random");
                        F4.i.L("userAgent", userAgent);
                        request.getClass();
                        F4.i.J("User-Agent", "name");
                        request.d("User-Agent");
                        request.a("User-Agent", userAgent);
                        request.h = true;
                        F4.e_2 response = F4.e_2.f(request, null);
                        connection.b = response;
                        L3.j.d("execute(...)", response);
                        // The string from the response's e() is treated as the page URL and passed
                        // to PageTitleParser.fromUrl.
                        String url = response.e().toString();
                        L3.j.d("toString(...)", url);
                        String title = PageTitleParser.fromUrl(url);
                        result = title;
                        // When T3.l_2.v0 accepts the parsed title, the result becomes an Exception
                        // naming the URL instead of the title.
                        if (T3.l_2.v0(title)) {
                            result = c_2.e(new Exception("Failed to extract page title from random page URL: ".concat(url)));
                        }
                    } catch (IOException e) {
                        result = c_2.e(e);
                    } catch (Exception e) {
                        result = c_2.e(e);
                    }
                    return new w3.k_2(result);
                }
            case 4:
                // Kind 4 does no work beyond c_2.M and returns the Unit value.
                c_2.M(obj);
                return unit;
            default:
                {
                    c_2.M(obj);
                    Log.d("StartupTiming", "Database pre-warming started in background");
                    // The elapsed time is the difference of two currentTimeMillis readings; a
                    // start of 1000 and an end of 1250 logs "completed in 250ms".
                    long currentTimeMillis = System.currentTimeMillis();
                    AppDatabase.Companion.getClass();
                    DatabaseProvider.getInstance();
                    Log.d("StartupTiming",
                            "Database pre-warming completed in " + (System.currentTimeMillis() - currentTimeMillis)
                            + "ms");
                    return unit;
                }
        }
    }
}
