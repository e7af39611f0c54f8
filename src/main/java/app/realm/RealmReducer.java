package app.realm;

/** The realm UI reducer under the name some callers use; see realmlogic.RealmReducer. */
public class RealmReducer extends realmlogic.RealmReducer {
}
