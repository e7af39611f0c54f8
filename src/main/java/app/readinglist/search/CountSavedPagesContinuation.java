/*
 * Builds a coroutine block that counts rows through the reading list page DAO, keyed by the held
 * page's id. A caller invokes it with a coroutine scope and a continuation. invoke() then uses
 * create() to make a fresh copy bound to that continuation, and runs invokeSuspend() on the copy
 * with the unit value. The count comes back boxed as an Integer. Both type values take the same
 * path.
 */
package app.readinglist.search;

import functions.Action2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import blocks.SuspendBlock;

import app.readinglist.ReadingListPage;

import app.readinglist.db.ReadingListRepository;

import app.db.AppComponent;

import com.veltelix.osrswiki.database.AppDatabase;

import results.UnitValue;

public final class CountSavedPagesContinuation extends SuspendBlock implements Action2 {
    public final int type;
    public final ReadingListPage page;

    /**
     * The value 2 passed to the superclass matches the two arguments that invoke() accepts.
     */
    public CountSavedPagesContinuation(ReadingListPage page, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.page = page;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (type) {
            case 0:
                // A new instance is made so each run gets its own continuation and shares only the
                // immutable page and type.
                return ((CountSavedPagesContinuation) create(continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((CountSavedPagesContinuation) create(continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (type) {
            case 0:
                // The copy keeps the same page, and its type is normalised to 0 or 1.
                return new CountSavedPagesContinuation(page, continuation, 0);
            default:
                return new CountSavedPagesContinuation(page, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (type) {
            case 0:
                com.bumptech.glide.c_2.M(result);
                AppDatabase.Companion.getClass();
                // The DAO is reached through the AppComponent singleton and receives the page's
                // database id, not its wiki pageId.
                return new Integer(AppComponent.getInstance().readingListPageDao().countPagesSince(page.id));
            default:
                com.bumptech.glide.c_2.M(result);
                AppDatabase.Companion.getClass();
                return new Integer(AppComponent.getInstance().readingListPageDao().countPagesSince(page.id));
        }
    }
}
