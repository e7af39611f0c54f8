package jalvarel;

/** An event for the realm UI reducer (SelectRealm, SelectPlane, InstalledCameraChanged). */
public interface RealmEvent {
}
