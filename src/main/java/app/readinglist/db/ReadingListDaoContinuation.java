/*
 * Holds the suspended state of ReadingListRepository.updateStatusForIds and re-enters that method
 * when resumed.
 */
package app.readinglist.db;

import coroutines.ContinuationBase;
import java.util.List;

public final class ReadingListDaoContinuation extends ContinuationBase {
    public ReadingListRepository L$0;
    public List L$1;
    public Object result;
    public int label;
    public final ReadingListRepository this$0;

    public ReadingListDaoContinuation(ReadingListRepository readingListRepository, ContinuationBase completion) {
        super(completion);
        this.this$0 = readingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateStatusForIds with the list saved in L$1 and this same continuation,
        // which carries the stored result and the flagged label.
        return this.this$0.updateStatusForIds(this.L$1, this);
    }
}
