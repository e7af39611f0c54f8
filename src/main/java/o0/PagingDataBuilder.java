package o0;

import androidx.paging.HintReceiver;
import androidx.paging.PagingData;
import androidx.paging.UiReceiver;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** Builds a PagingData through its constructor, which Kotlin sees as internal to paging (for o0.s0_2). */
public final class PagingDataBuilder {
    private PagingDataBuilder() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PagingData<Object> build(Flow flow, Object uiReceiver, Object hintReceiver, Function0 cachedPageEvent) {
        return new PagingData<Object>(flow, (UiReceiver) uiReceiver, (HintReceiver) hintReceiver, cachedPageEvent);
    }
}
