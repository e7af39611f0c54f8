/*
 * Runs one write of an OfflineObject through an OfflineStore on the given SqlConnection: kind 0
 * updates the stored row through the store's update adapter and returns x_2.a, and any other kind
 * inserts it instead.
 */
package app.offline;

import app.func.Action;

import app.sql.SqlConnection;

import L3.j;

import w3.x_2;

public final class OfflineDbDispatch implements Action {
    public final int kind;
    public final OfflineStore store;
    public final OfflineObject offlineObject;

    public OfflineDbDispatch(OfflineStore offlineStore, OfflineObject offlineObject, int kind) {
        this.kind = kind;
        this.store = offlineStore;
        this.offlineObject = offlineObject;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.kind;
        OfflineStore offlineStore = this.store;
        OfflineObject offlineObject = this.offlineObject;
        SqlConnection _connection = (SqlConnection) obj;
        switch (i) {
            case 0:
                j.e("_connection", _connection);
                offlineStore.updateAdapter.handle(_connection, offlineObject);
                return x_2.a;
            default:
                j.e("_connection", _connection);
                // The result of insertAndReturnId is passed back unchanged as the return value.
                return offlineStore.insertAdapter.insertAndReturnId(_connection, offlineObject);
        }
    }
}
