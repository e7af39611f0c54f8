package P;

import java.util.WeakHashMap;

/** Alias of androidx.core.view.ViewCompat; a stands for its private view-property-animator map (only read). */
public final class V_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private V_2() {
    }
}
