package lang;

import java.util.List;

/** Iterator of a kotlin.collections.AbstractList under another name; see L3.b_2. */
public class DispatchIterator extends L3.b_2 {
    public DispatchIterator(int kind, List<?> list) {
        super(kind, list);
    }
}
