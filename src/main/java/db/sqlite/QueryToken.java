/*
 * Wraps a string with a kind code and serves it in several roles: as SQL text that binds no
 * arguments, as a matcher that tests whether a span of text equals the string, and as an instance
 * source whose fail method always throws. The single-argument constructor sets kind 0 and rejects
 * a null query. Kind 2 makes toString wrap the text in angle brackets.
 */
package db.sqlite;

import runtime.NullCheck;

import android.text.TextUtils;

import textmatch.MatchState;
import textmatch.SpanMatcher;

import errors.ConstructionException;

import construct.InstanceSource;

public final class QueryToken implements SqlQuery, SpanMatcher, InstanceSource {

    public final int kind;
    public final String text;

    public QueryToken(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public QueryToken(String query) {
        kind = 0;
        NullCheck.checkParam("query", query);
        this.text = query;
    }


    /**
     * Returns the token itself as the produced instance.
     */
    @Override
    public Object unwrap() {
        return this;
    }

    @Override
    public boolean matches(CharSequence charSequence, int startIndex, int endIndex, MatchState state) {
        // On an exact match it keeps the two low flag bits, clears the higher ones, sets bit 4 and
        // returns false, while any other span returns true. For example, flags 9 become 1 | 4 = 5,
        // and flags 7 stay 7.
        if (TextUtils.equals(charSequence.subSequence(startIndex, endIndex), text)) {
            state.flags = (state.flags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public void bindArgs(StatementBinder binder) {
        // no-op
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }


    @Override
    public String getSql() {
        return this.text;
    }

    /**
     * Every kind, including the listed cases, throws the same ConstructionException with the text
     * as its message, so this method never returns.
     */
    @Override
    public Object fail() {
        switch (this.kind) {
            case 3:
                throw new ConstructionException(this.text);
            case 4:
                throw new ConstructionException(this.text);
            case 5:
                throw new ConstructionException(this.text);
            case 6:
                throw new ConstructionException(this.text);
            default:
                throw new ConstructionException(this.text);
        }
    }

}
