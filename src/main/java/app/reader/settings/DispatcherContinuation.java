/*
 * Holds state for a suspended DispatcherHolder.load call; q records the resumed result, sets
 * label's top bit and re-enters load with null arguments and this object.
 */
package app.reader.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DispatcherContinuation extends C3.c_2 {
    public View view;
    public RecyclerView recyclerView;
    public Object result;
    public int label;

    public DispatcherContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        BitmapLruCache dispatcherHolder = DispatcherHolder.bitmapCache;
        return DispatcherHolder.load(null, null, this);
    }
}
