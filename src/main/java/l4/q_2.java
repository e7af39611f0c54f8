/*
 * Builds a Json from a j configuration and an e_2 module by starting from Json.Default and
 * overwriting each setting in the builder. The result goes to c_2, which reads the configuration
 * and module back into its own fields.
 */
package l4;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Alias of kotlinx.serialization.json.JsonImpl: the Json built from a configuration and a module. */
public class q_2 extends c_2 {
    public q_2(j configuration, m2.e_2 module) {
        // Every field of j is copied into the builder, so Json.Default contributes only the
        // settings that j does not carry.
        super(JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(configuration.a);
            builder.setLenient(configuration.b);
            builder.setExplicitNulls(configuration.c);
            builder.setPrettyPrintIndent(configuration.d);
            builder.setClassDiscriminator(configuration.e);
            builder.setUseAlternativeNames(configuration.f);
            builder.setClassDiscriminatorMode(configuration.g.mode);
            builder.setSerializersModule(module.module);
            return Unit.INSTANCE;
        }));
    }
}
