package app.filters;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/** The { it.group == key } predicate on realm records (merged lambda; kind 9 is the layer filter). */
public final class GroupFilter implements Function1<Object, Boolean> {
    public final int kind;
    public final Object key;

    public GroupFilter(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Boolean invoke(Object record) {
        return Intrinsics.areEqual(((osrsRealmRecord) record).group, key);
    }
}
