package app.statements;

import app.db.LambdaDispatcher;
import kotlin.jvm.functions.Function1;

/** Room connection block: the same block as app.db.LambdaDispatcher of the same kind (1 = delete all history). */
public final class StatementBlock implements Function1<Object, Object> {
    private final LambdaDispatcher block;

    public StatementBlock(int kind) {
        this.block = new LambdaDispatcher(kind);
    }

    @Override
    public Object invoke(Object connection) {
        return block.invoke(connection);
    }
}
