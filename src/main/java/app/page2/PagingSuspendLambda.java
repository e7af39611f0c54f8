/*
 * Coroutine body with five behaviours chosen by caseIndex. m makes a fresh lambda with the same
 * caseIndex and arity 2 and stores the incoming value in argument; i does that and runs q at once.
 * In q every case first runs com.bumptech.glide.c_2.M on the resumed value; cases 0 and 1 post the
 * message string to MessageRelay, case 2 reports whether a SharingCommand is anything but START,
 * case 3 whether an IndexedValue is present, and the rest log the event.
 */
package app.page2;

import android.os.Build;
import android.util.Log;

import events.MessageRelay;

public final class PagingSuspendLambda extends C3.j implements K3.p_2 {
    public Object argument;
    public final int caseIndex;

    public PagingSuspendLambda(int arity, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                String message = (String) obj;
                // Cases 0, 1 and 4 in i return the unit value whatever q returns, while cases 2
                // and 3 return q's result directly.
                PagingSuspendLambda lambda = (PagingSuspendLambda) m((kotlin.coroutines.Continuation) obj2, message);
                kotlin.Unit unit = w3.x_2.a;
                lambda.q(unit);
                return unit;
            }
            case 1: {
                String message = (String) obj;
                PagingSuspendLambda lambda = (PagingSuspendLambda) m((kotlin.coroutines.Continuation) obj2, message);
                kotlin.Unit unit = w3.x_2.a;
                lambda.q(unit);
                return unit;
            }
            case 2:
                // The Boolean from q goes straight back to the caller as the test result.
                return ((PagingSuspendLambda) m((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.flow.SharingCommand) obj)).q(w3.x_2.a);
            case 3:
                return ((PagingSuspendLambda) m((kotlin.coroutines.Continuation) obj2, (kotlin.collections.IndexedValue) obj)).q(w3.x_2.a);
            default: {
                o0.U_2 event = (o0.U_2) obj;
                PagingSuspendLambda lambda = (PagingSuspendLambda) m((kotlin.coroutines.Continuation) obj2, event);
                kotlin.Unit unit = w3.x_2.a;
                lambda.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Every branch builds a new instance rather than reusing this one, so each
                // invocation carries its own argument.
                PagingSuspendLambda lambda = new PagingSuspendLambda(2, continuation, 0);
                lambda.argument = obj;
                return lambda;
            }
            case 1: {
                PagingSuspendLambda lambda = new PagingSuspendLambda(2, continuation, 1);
                lambda.argument = obj;
                return lambda;
            }
            case 2: {
                PagingSuspendLambda lambda = new PagingSuspendLambda(2, continuation, 2);
                lambda.argument = obj;
                return lambda;
            }
            case 3: {
                PagingSuspendLambda lambda = new PagingSuspendLambda(2, continuation, 3);
                lambda.argument = obj;
                return lambda;
            }
            default: {
                PagingSuspendLambda lambda = new PagingSuspendLambda(2, continuation, 4);
                lambda.argument = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object q(Object obj) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = w3.x_2.a;
        // loggable starts false and is read only by the default case.
        boolean loggable = false;
        switch (caseIndex) {
            case 0: {
                String message = (String) this.argument;
                com.bumptech.glide.c_2.M(obj);
                MessageRelay.INSTANCE.post(message);
                return unit;
            }
            // Case 1 does exactly what case 0 does.
            case 1: {
                String message = (String) this.argument;
                com.bumptech.glide.c_2.M(obj);
                MessageRelay.INSTANCE.post(message);
                return unit;
            }
            case 2:
                com.bumptech.glide.c_2.M(obj);
                // Example: SharingCommand.STOP or STOP_AND_RESET_REPLAY_CACHE yields true, START
                // yields false.
                return Boolean.valueOf((kotlinx.coroutines.flow.SharingCommand) this.argument != kotlinx.coroutines.flow.SharingCommand.START);
            case 3:
                com.bumptech.glide.c_2.M(obj);
                // True whenever an IndexedValue was supplied; a null argument gives false.
                return Boolean.valueOf((kotlin.collections.IndexedValue) this.argument != null);
            default: {
                com.bumptech.glide.c_2.M(obj);
                o0.U_2 event = (o0.U_2) this.argument;
                // Logging needs a non-null Build.ID and the Paging tag enabled at level 2, which
                // is Log.VERBOSE; the message is "Sent " followed by the event's toString.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    loggable = true;
                }
                if (loggable) {
                    String str = "Sent " + event;
                    L3.j.e("message", str);
                    Log.v("Paging", str, null);
                }
                return unit;
            }
        }
    }
}
