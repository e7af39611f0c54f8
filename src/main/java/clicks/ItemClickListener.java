package clicks;

import android.view.View;

import com.veltelix.osrswiki.news.model.UpdateItem;

import kotlin.jvm.functions.Function1;

/** Click on a list row: kind 2 hands the update's article URL to the callback, other kinds the item itself. */
public final class ItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final int kind;
    public final Object item;

    public ItemClickListener(Function1 callback, int kind, Object item) {
        this.callback = callback;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
                callback.invoke(((UpdateItem) item).getArticleUrl());
                return;
            default:
                callback.invoke(item);
        }
    }
}
