package o0

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * androidx.paging.PagingData under its obfuscated name: s0_2(flow, uiReceiver, hintReceiver,
 * cachedPageEvent) builds the real one (its constructor and receiver types are internal to paging,
 * so Java builds it).
 */
object s0_2 {
    operator fun invoke(flow: Flow<Any?>, uiReceiver: Any?, hintReceiver: Any?, cachedPageEvent: () -> Any?): PagingData<Any> =
        PagingDataBuilder.build(flow, uiReceiver, hintReceiver, cachedPageEvent)
}
