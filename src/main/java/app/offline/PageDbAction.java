/*
 * Packs four unrelated callbacks into one Action keyed by kind, with three stored arguments whose
 * meaning depends on kind. Kind 0 looks up one offline_objects row by url, lang and saveType; kind
 * 1 reapplies a saved scroll position to a live PageActivity; kind 2 drops a finished pending
 * request from a PrewarmCache; any other kind switches which source a mediator follows whenever a
 * mapping action yields a new one. Kinds 1, 2 and the default return kotlin.Unit.
 */
package app.offline;

import android.content.Intent;

import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.I_2;

import app.history.ActionDispatcher2;

import app.func.Action;

import app.news.DbUtil;

import app.page2.ArticleArgs;
import app.page2.ArticleViewRestore;
import app.page.PageActivityCompanion;
import app.page2.PrewarmCache;

import app.ref.ValueHolder;

import app.request.PendingRequest;

import app.sql.SqlConnection;
import app.sql.SqlStatement;

import com.veltelix.osrswiki.page.PageActivity;

import news.ui.ObserverWrapper;

import L3.j;

import w3.x_2;

public final class PageDbAction implements Action {
    public final int kind;
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;

    /**
     * Kind 2 shortcut: the cache goes into secondArg and the key into firstArg, matching the casts
     * in case 2 of invoke; storing them the other way round would fail those casts.
     */
    public PageDbAction(PrewarmCache prewarmCache, String prewarmKey, PendingRequest pendingRequest) {
        this.kind = 2;
        this.secondArg = prewarmCache;
        this.firstArg = prewarmKey;
        this.thirdArg = pendingRequest;
    }

    public PageDbAction(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Skips the update when the activity is finishing or destroyed. Otherwise it rebuilds the
     * current args with only scrollY taken from the restore state and hands them to applyArgs
     * together with the given args and intent.
     */
    private static Object restoreScroll(PageActivity activity, ArticleArgs articleArgs, Intent intent, ArticleViewRestore restore) {
        PageActivityCompanion companion = PageActivity.Companion;
        j.e("restore", restore);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ArticleArgs current = activity.getCurrentArgs();
            int scrollY = restore.scrollY;
            activity.applyArgs(new ArticleArgs(current.pageTitle, current.pageId, current.navigationSource, current.snippet, current.thumbnailUrl, scrollY), articleArgs, intent);
        }
        return x_2.a;
    }

    /**
     * The two-argument remove drops the key only while it still maps to this same request, so a
     * newer request stored under the key survives. The throwable is not inspected.
     */
    private static Object removePending(PrewarmCache prewarmCache, String prewarmKey, PendingRequest pendingRequest, Throwable th) {
        prewarmCache.pendingRequests.remove(prewarmKey, pendingRequest);
        return x_2.a;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.kind;
        Object arg1 = this.firstArg;
        Object arg2 = this.secondArg;
        Object arg3 = this.thirdArg;
        kotlin.Unit unit = x_2.a;
        switch (i) {
            case 0: {
                String url = (String) arg1;
                String lang = (String) arg2;
                String saveType = (String) arg3;
                SqlConnection _connection = (SqlConnection) obj;
                j.e("_connection", _connection);
                // Returns the first offline object with this url, lang and saveType, or null when
                // none exists; bindText takes the slot first and the value second, the reverse of
                // bindLong.
                SqlStatement statement = _connection.prepare("SELECT * FROM offline_objects WHERE url = ? AND lang = ? AND saveType = ? LIMIT 1");
                try {
                    statement.bindText(1, url);
                    statement.bindText(2, lang);
                    statement.bindText(3, saveType);
                    int idIndex = DbUtil.getColumnIndexOrThrow(statement, "id");
                    int urlIndex = DbUtil.getColumnIndexOrThrow(statement, "url");
                    int langIndex = DbUtil.getColumnIndexOrThrow(statement, "lang");
                    int pathIndex = DbUtil.getColumnIndexOrThrow(statement, "path");
                    int statusIndex = DbUtil.getColumnIndexOrThrow(statement, "status");
                    int usedByStrIndex = DbUtil.getColumnIndexOrThrow(statement, "usedByStr");
                    int saveTypeIndex = DbUtil.getColumnIndexOrThrow(statement, "saveType");
                    return statement.step() ? new OfflineObject(statement.getLong(idIndex), statement.getText(urlIndex), statement.getText(langIndex), statement.getText(pathIndex), (int) statement.getLong(statusIndex), statement.getText(usedByStrIndex), statement.getText(saveTypeIndex)) : null;
                } finally {
                    statement.close();
                }
            }
            // Here obj is the saved ArticleViewRestore that supplies the scroll position.
            case 1:
                restoreScroll((PageActivity) arg1, (ArticleArgs) arg2, (Intent) arg3, (ArticleViewRestore) obj);
                return unit;
            case 2:
                removePending((PrewarmCache) arg2, (String) arg1, (PendingRequest) arg3, (Throwable) obj);
                return unit;
            // Feeds obj to the mapping action and compares the result with the last one by
            // reference, so an equal but distinct object still counts as a change. Only on change
            // is the old source detached, the holder updated and a non-null result added to the
            // mediator; a null result leaves nothing attached.
            default: {
                Action action = (Action) arg1;
                ValueHolder valueHolder = (ValueHolder) arg2;
                H_2 mediator = (H_2) arg3;
                I_2 next = (I_2) action.invoke(obj);
                Object previous = valueHolder.value;
                if (previous != next) {
                    if (previous != null) {
                        // Detach the source that was added for the previous value
                        G_2 source = (G_2) mediator.l.b((I_2) previous);
                        if (source != null) {
                            source.b.i(source);
                        }
                    }
                    valueHolder.value = next;
                    if (next != null) {
                        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(14, mediator);
                        mediator.k(next, new ObserverWrapper(actionDispatcher2, 1));
                    }
                }
                return unit;
            }
        }
    }
}
