package m2;

import kotlinx.serialization.modules.SerializersModule;

/** Alias of kotlinx.serialization.modules.SerializersModule (sealed in the library): holds the real module. */
public final class e_2 {
    public final SerializersModule module;

    public e_2(SerializersModule module) {
        this.module = module;
    }
}
