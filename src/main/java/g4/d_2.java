package g4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Alias of kotlinx.serialization.Serializable (a marker here: the Java models carry their own $serializer). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface d_2 {
}
