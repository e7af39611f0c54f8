package U;

import java.util.ArrayList;

/** Stand-in for androidx.customview.poolingcontainer's package-private PoolingContainerListenerHolder: a = listeners. */
public final class a_2 {
    public final ArrayList a = new ArrayList();
}
