/*
 * Three-argument suspend function that turns an online flag and a query into a Pair of the flag
 * and the query run through StringExt.trim, returning at once without suspending.
 */
package app.search;

import kotlin.Pair;
import basics.Unit;

import coroutineimpl.ContinuationImpl;

import kotlin.coroutines.Continuation;

import functions.Function3;

import strings.StringExt;

public final class SearchQueryCombiner extends ContinuationImpl implements Function3 {

    public boolean isOnline;
    public String query;

    public SearchQueryCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean online = ((Boolean) obj).booleanValue();
        String text = (String) obj2;
        // A fresh instance per call holds that call's arguments, so the receiver's own fields stay
        // unused.
        SearchQueryCombiner searchQueryCombiner = new SearchQueryCombiner(3, (Continuation) obj3);
        searchQueryCombiner.isOnline = online;
        searchQueryCombiner.query = text;
        return searchQueryCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean online = this.isOnline;
        String str = this.query;
        com.bumptech.glide.c_2.M(obj);
        // A null query stays null in the pair instead of being trimmed.
        return new Pair(Boolean.valueOf(online), str != null ? StringExt.trim(str).toString() : null);
    }
}
