package jalvarel;

/** JalvaRelStore's Kotlin companion (no members used). */
public final class JalvaRelStoreCompanion {
}
