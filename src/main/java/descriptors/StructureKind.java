/*
 * Gives Java callers the two library structure kinds CLASS and OBJECT as constants, each holding
 * the library object that SerialDescriptorImpl passes on.
 */
package descriptors;

/** Alias of kotlinx.serialization.descriptors.StructureKind (sealed in the library): holds the real kind. */
public final class StructureKind {
    public static final StructureKind CLASS = new StructureKind(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE);
    public static final StructureKind OBJECT = new StructureKind(kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE);

    public final kotlinx.serialization.descriptors.StructureKind kind;

    /**
     * Private, so the two constants are the only instances and can be compared by reference.
     */
    private StructureKind(kotlinx.serialization.descriptors.StructureKind kind) {
        this.kind = kind;
    }
}
