package app.realms

import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord

/** A realm picker (the map's realm list): it closes, knows the realm now shown, and takes a newly picked realm. */
interface RealmSelector {
    val selectedRealmId: String?

    fun close(animate: Boolean)

    fun onRealmSelected(realm: osrsRealmRecord)
}
