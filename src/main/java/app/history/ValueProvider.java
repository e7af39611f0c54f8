/*
 * Lazily yields a value selected by kind when a() runs. Kinds 0, 2, 5, 7 and 9 return source cast
 * to a fragment type. Kinds 1, 3, 6, 8 and 10 evaluate a nested ValueProvider and cast its result
 * to i0_2, so a provider from the second group can wrap one from the first. The remaining kinds
 * size an empty array, pick a refresh-state entry, call l on a field of source, or call a list
 * supplier.
 */
package app.history;

import app.readinglist.search.SearchFragment2;
import androidx.lifecycle.i0_2;
import com.veltelix.osrswiki.search.RecentSearchesFragment;
import com.veltelix.osrswiki.search.SearchResultsFragment;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import news.ui.NewsFragment;
import o0.I_2;
import o0.K;
import o0.P_2;
import o0.U_2;
import o0.d_2;

public final class ValueProvider extends L3.k_2 implements K3.a_2 {
    public final int kind;
    public final Object source;

    /**
     * This constructor fixes kind at 13, which reaches the default branch of a().
     */
    public ValueProvider(K3.a_2 callable) {
        super(0);
        this.kind = 13;
        this.source = (L3.k_2) callable;
    }

    public ValueProvider(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (HistoryFragment) source;
            case 1:
                return (i0_2) ((ValueProvider) source).a();
            case 2:
                return (NewsFragment) source;
            case 3:
                return (i0_2) ((ValueProvider) source).a();
            case 4:
                // Builds an Object array as long as the Z3.h_2 array, with every slot null; a
                // source of length 3 gives new Object[3].
                return new Object[((Z3.h_2[]) source).length];
            case 5:
                return (SearchFragment2) source;
            case 6:
                return (i0_2) ((ValueProvider) source).a();
            case 7:
                return (RecentSearchesFragment) source;
            case 8:
                return (i0_2) ((ValueProvider) source).a();
            case 9:
                return (SearchResultsFragment) source;
            case 10:
                return (i0_2) ((ValueProvider) source).a();
            case 11: {
                // Takes the element that x3.i.s0 returns from the list reached through
                // source.b.b.c. It is returned only when it is a P_2 whose a equals I_2.REFRESH;
                // every other outcome gives null.
                U_2 state = (U_2) x3.i.s0(((o0.r_2) ((G.d_2) ((K) source).b.b).c).b());
                if (state != null && state instanceof P_2) {
                    P_2 p = (P_2) state;
                    if (p.a == I_2.REFRESH) {
                        return p;
                    }
                }
                return null;
            }
            case 12:
                ((d_2) source).l.l(w3.x_2.a);
                return w3.x_2.a;
            default:
                try {
                    // lets javac accept the checked catch below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // If the supplier throws SSLPeerUnverifiedException, a() returns x3.q_2.b
                    // instead. Any other exception propagates.
                    return (List) ((K3.a_2) (L3.k_2) source).a();
                } catch (SSLPeerUnverifiedException unused) {
                    return x3.q_2.b;
                }
        }
    }
}
