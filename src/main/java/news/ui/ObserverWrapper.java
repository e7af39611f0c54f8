package news.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData Observer that hands each value on to a function (the switchMap source observer). */
public final class ObserverWrapper implements Observer<Object> {
    public final Function1<Object, Object> function;
    public final int kind;

    public ObserverWrapper(Function1<Object, Object> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
