package A2;

import app.db.LambdaDispatcher;

import kotlin.jvm.functions.Function1;

/** R8-merged lambda class: the same kinds as app.db.LambdaDispatcher (3 and 5 are the Json builder blocks), as a kotlin Function1 that hands on to it. */
public final class q_2 implements Function1 {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new LambdaDispatcher(kind).invoke(value);
    }
}
