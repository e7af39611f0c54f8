package P;

import android.view.View;

import androidx.core.view.ViewKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * Alias of androidx.core.view.ViewKt's allViews suspend lambda (the sequence block over a view and its
 * descendants): e is its SequenceScope receiver; it yields all of the real ViewKt.getAllViews(view).
 */
public final class Y_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public Object e;
    private int label;

    @SuppressWarnings("unchecked")
    public Y_2(View view, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.view = view;
    }

    /** As CompatUtils builds it over an S3.j, which runs the block through SequencesKt.iterator (and so create()). */
    public Y_2(View view, S3.j sequence) {
        this(view, (Continuation<?>) null);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        Y_2 lambda = new Y_2(view, completion);
        lambda.e = value;
        return (Continuation) lambda;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((Y_2) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (((SequenceScope<View>) e).yieldAll(ViewKt.getAllViews(view), this)
                        == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
