package app.realmassets

import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset

/** The MBTiles assets of one realm, in the order the realm lists them; each member holds its asset record. */
class RealmAssetSet(val assets: List<Member>) {

    /** One asset of the set. */
    class Member(val data: osrsRealmAsset)

}
