package x4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Several library classes merged under one name; here kotlin.collections.CollectionsKt, and appcompat ActionBar / AlertDialog.Builder.show. */
public class d_2 {
    /** The androidx.appcompat.app.ActionBar this stands for (S = setTitle, x = getTitle). */
    public final androidx.appcompat.app.ActionBar actionBar;

    public d_2(androidx.appcompat.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** ActionBar.setTitle. */
    public void S(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** ActionBar.getTitle. */
    public CharSequence x() {
        return actionBar.getTitle();
    }

    /** AlertDialog.Builder.show. */
    public static androidx.appcompat.app.AlertDialog U(androidx.appcompat.app.AlertDialog.Builder builder) {
        return builder.show();
    }

    public static List B(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** androidx.room.coroutines.FlowUtil.createFlow, not in a transaction; the block gets the connection as C0.a_2. */
    public static kotlinx.coroutines.flow.Flow i(androidx.room.RoomDatabase db, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return androidx.room.coroutines.FlowUtil.createFlow(db, false, tableNames, app.news.DbUtil.aliasBlock(block));
    }

    /** okio.Okio.buffer(Sink). */
    public static C4.t_2 c(okio.Sink sink) {
        return C4.t_2.of(okio.Okio.buffer(sink));
    }

    /** okio.Okio.buffer(Source). */
    public static C4.u_2 d(okio.Source source) {
        return C4.u_2.of(okio.Okio.buffer(source));
    }
}
