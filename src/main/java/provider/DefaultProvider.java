/*
 * A coroutine exception handler that forwards each exception to an Android pre-handler it creates.
 * It registers under CoroutineExceptionHandler.Key, so adding it to a context replaces any other
 * handler there.
 */
package provider;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

/** Alias of kotlinx.coroutines.android.AndroidExceptionPreHandler: hands handleException on to a real one. */
public final class DefaultProvider extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AndroidExceptionPreHandler handler = new AndroidExceptionPreHandler();

    public DefaultProvider() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        handler.handleException(context, exception);
    }
}
