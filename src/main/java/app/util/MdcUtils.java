package app.util;

import app.func.Action;
import app.offline.OfflineDbAction;

/** The PrewarmCache expiry predicate under its other name: hands on to OfflineDbAction kind 2 (entry at least five minutes old at time value). */
public final class MdcUtils implements Action {
    public final OfflineDbAction action;

    public MdcUtils(long value, Object owner, int kind) {
        this.action = new OfflineDbAction(value, kind);
    }

    @Override
    public Object invoke(Object obj) {
        return this.action.invoke(obj);
    }
}
