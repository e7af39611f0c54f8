/*
 * Coroutine body that sets the save state shown by the owner's header: kind 0 sets NOT_SAVED, and
 * kinds 1 and above set DOWNLOADING, each with 0 as the second argument. invoke builds a fresh
 * instance through create and runs invokeSuspend at once. The body has no suspension point, so it
 * finishes in that single call and returns Unit, or null when the owner has no header.
 */
package app.page2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import K3.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.header.ItemHeaderBinding;

public final class PageSaveContinuation extends SuspendLambda implements Function2 {
    public final int kind;
    public final PageStateHolder owner;

    /**
     * Arity 2 matches the two-argument invoke. Kind and owner are kept so that create can rebuild
     * the same body.
     */
    public PageSaveContinuation(PageStateHolder owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((PageSaveContinuation) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PageSaveContinuation) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PageSaveContinuation) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies owner and kind onto a new instance bound to the given continuation; the scope
        // argument is unused. Any kind other than 0 or 1 becomes 2.
        switch (this.kind) {
            case 0:
                return new PageSaveContinuation(this.owner, continuation, 0);
            case 1:
                return new PageSaveContinuation(this.owner, continuation, 1);
            default:
                return new PageSaveContinuation(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        PageStateHolder handler = this.owner;
        switch (kind) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before the header is
                // touched.
                ResultKt.throwOnFailure(obj);
                ItemHeaderBinding header = handler.header;
                // A missing header is skipped and yields null rather than Unit.
                if (header != null) {
                    header.setSaveState(SaveState.NOT_SAVED, 0);
                    result = unit;
                }
                return result;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                ItemHeaderBinding header = handler.header;
                if (header != null) {
                    header.setSaveState(SaveState.DOWNLOADING, 0);
                    result = unit;
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                ItemHeaderBinding header = handler.header;
                if (header != null) {
                    header.setSaveState(SaveState.DOWNLOADING, 0);
                    result = unit;
                }
                return result;
            }
        }
    }
}
