/*
 * Forwards each value passed to b on to the wrapped delegate, and exposes through a() the function
 * object that equals and hashCode compare, so equality and hashing are decided by a() rather than
 * by the adapter instance.
 */
package app.prewarm;

import app.prewarm.PageLocalDataSource;
import app.reader.settings.AppearancePreferences;
import app.reader.settings.ReaderSettingsController;
import androidx.paging.PagingData;
import androidx.paging.SimpleProducerScopeImpl;

/**
 * One adapter for three delegate types chosen by kind: 0 wraps a PageLocalDataSource, 1 a
 * ReaderSettingsController and any other value a paging SimpleProducerScopeImpl. kind must match the delegate's type, or
 * the first call throws ClassCastException.
 */
public final class PrewarmCallbackAdapter implements Z3.i, L3.g_2 {
    // selects which kind of delegate is wrapped
    public final int kind;
    public final Object delegate;

    public PrewarmCallbackAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final w3.c_2 a() {
        switch (kind) {
            case 0:
                return (PageLocalDataSource) delegate;
            case 1:
                return new L3.a_2((ReaderSettingsController) delegate);
            default:
                return new L3.i(2, (SimpleProducerScopeImpl) delegate, SimpleProducerScopeImpl.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
        }
    }

    @Override
    public final Object b(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                return ((PageLocalDataSource) delegate).i(value, continuation);
            // value must be an AppearancePreferences, or the cast throws ClassCastException.
            case 1:
                ((ReaderSettingsController) delegate).updateAppearance((AppearancePreferences) value);
                return w3.x_2.a;
            default:
                // Likewise, the default branch accepts only PagingData values.
                PagingData flowInput = (PagingData) value;
                Object result = ((SimpleProducerScopeImpl) delegate).getChannel().send(flowInput, continuation);
                return result == B3.a_2.COROUTINE_SUSPENDED ? result : w3.x_2.a;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 compares the delegate with the other side's a(), which for another kind 0
                // adapter is that adapter's delegate.
                return obj instanceof Z3.i && (obj instanceof L3.g_2) && ((PageLocalDataSource) delegate).equals(((L3.g_2) obj).a());
            case 1:
                return obj instanceof Z3.i && (obj instanceof L3.g_2) && a().equals(((L3.g_2) obj).a());
            default:
                return obj instanceof Z3.i && (obj instanceof L3.g_2) && a().equals(((L3.g_2) obj).a());
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return ((PageLocalDataSource) delegate).hashCode();
            case 1:
                return a().hashCode();
            default:
                return a().hashCode();
        }
    }
}
