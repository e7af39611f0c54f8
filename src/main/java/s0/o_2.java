package s0;

import androidx.recyclerview.widget.DiffUtil;

/** Alias of androidx.recyclerview.widget.DiffUtil.DiffResult (final there, so this wraps one): a = convertOldPositionToNew. */
public final class o_2 {
    public final DiffUtil.DiffResult result;

    public o_2(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public int a(int oldListPosition) {
        return result.convertOldPositionToNew(oldListPosition);
    }
}
