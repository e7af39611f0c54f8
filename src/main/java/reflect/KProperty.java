package reflect;

/** Stands for kotlin.reflect.KProperty where internal.PropertyReferenceImpl marks itself with it. */
public interface KProperty {
}
