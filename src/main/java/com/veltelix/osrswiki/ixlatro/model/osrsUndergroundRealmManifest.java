/*
 * Holds a realm manifest made of a schema version, a candidate string, a product, a list of realms
 * and three optional JSON elements (inputs, accounting, selector), with a nested $serializer that
 * maps it to and from seven indexed fields. Decoding runs through deserialize, which collects
 * field values and a presence mask and hands both to the only constructor. That constructor
 * rejects a mask lacking any of the four required fields and nulls out optional fields whose bit
 * is clear. Encoding writes the fields back in index order, with the three optional JSON fields
 * guarded. The realms serializer sits in the static childSerializers array at slot 5 and is read
 * from there by all three serializer methods.
 */
package com.veltelix.osrswiki.ixlatro.model;

import hashing.HashCodes;

import Z0.f_2;

import a.a_2;

import providers.SerializerProvider;

import g4.d_2;

import java.util.List;

import k4.E_2;
import k4.U_2;
import k4.W_2;
import k4.h0_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.json.JsonElement;
import l4.n_2;

import app.jsonreader.t_2;

import w3.e_2;
import w3.g_2;

import L3.j;

@d_2
public final class osrsUndergroundRealmManifest {
    public static final Companion Companion;
    /**
     * Only slot 5, the realms entry, is filled; childSerializers(), deserialize and serialize each
     * read it through getValue(), so all three use the same serializer for the list. The null
     * slots are never read.
     */
    public static final e_2[] childSerializers = new e_2[]{null, null, null, null, null, a_2.p(g_2.PUBLICATION, new SerializerProvider(27)), null};
    public final int schemaVersion;
    public final String candidate;
    public final osrsRealmProduct product;
    /**
     * Declared before inputs, but inputs has index 3 and accounting index 4 in the descriptor, and
     * deserialize, serialize and toString all follow that index order.
     */
    public final JsonElement accounting;
    public final JsonElement inputs;
    public final List realms;
    public final JsonElement selector;

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _instance = new $serializer();
            INSTANCE = _instance;
            // The 7 equals the number of names registered below and the indexes 0 to 6 used in
            // deserialize and serialize. The boolean given with each name is true only for inputs,
            // accounting and selector, the three fields the constructor treats as optional.
            W_2 pluginGeneratedSerialDescriptor = new W_2("com.veltelix.osrswiki.ixlatro.model.osrsUndergroundRealmManifest", _instance, 7);
            pluginGeneratedSerialDescriptor.l("schema_version", false);
            pluginGeneratedSerialDescriptor.l("candidate", false);
            pluginGeneratedSerialDescriptor.l("product", false);
            pluginGeneratedSerialDescriptor.l("inputs", true);
            pluginGeneratedSerialDescriptor.l("accounting", true);
            pluginGeneratedSerialDescriptor.l("realms", false);
            pluginGeneratedSerialDescriptor.l("selector", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries line up with descriptor indexes; entry 5 comes from the shared static array,
            // and entries 3, 4 and 6, the JSON fields, are each built by the same f_2.n call on
            // n_2.a.
            e_2[] lazyArr = osrsUndergroundRealmManifest.childSerializers;
            return new KSerializer[]{
                E_2.a,
                h0_2.a,
                osrsRealmProduct.$serializer.INSTANCE,
                f_2.n(n_2.a),
                f_2.n(n_2.a),
                (KSerializer) lazyArr[5].getValue(),
                f_2.n(n_2.a),
            };
        }

        @Override
        public osrsUndergroundRealmManifest deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            j4.a_2 physical = new j4.a_2(decoder.beginStructure(descriptor2));

            e_2[] lazyArr = osrsUndergroundRealmManifest.childSerializers;
            // Bit k of mask is set once index k has been read: 1 schema_version, 2 candidate, 4
            // product, 8 inputs, 16 accounting, 32 realms, 64 selector. Locals for absent fields
            // keep their starting value and their bit stays clear.
            int mask = 0;
            int schemaVersion = 0;
            String candidate = null;
            osrsRealmProduct product = null;
            JsonElement inputs = null;
            JsonElement accounting = null;
            List realms = null;
            JsonElement selector = null;
            boolean z = true;
            // Reads indexes until -1. A repeated index overwrites its local and sets the same bit
            // again, so the mask is unchanged. For product, realms and the JSON fields the value
            // read so far is passed back into the read call.
            while (z) {
                int index = physical.n(descriptor2);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        schemaVersion = physical.w(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        candidate = physical.i(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        product = (osrsRealmProduct) physical.u(descriptor2, 2, osrsRealmProduct.$serializer.INSTANCE, product);
                        mask |= 4;
                        break;
                    case 3:
                        inputs = (JsonElement) physical.r(descriptor2, 3, n_2.a, inputs);
                        mask |= 8;
                        break;
                    case 4:
                        accounting = (JsonElement) physical.r(descriptor2, 4, n_2.a, accounting);
                        mask |= 16;
                        break;
                    case 5:
                        realms = (List) physical.u(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), realms);
                        mask |= 32;
                        break;
                    case 6:
                        selector = (JsonElement) physical.r(descriptor2, 6, n_2.a, selector);
                        mask |= 64;
                        break;
                    default:
                        // An index outside -1 to 6 stops decoding with g4.g_2 carrying that index.
                        throw new g4.g_2(index);
                }
            }

            physical.p(descriptor2);
            return new osrsUndergroundRealmManifest(mask, schemaVersion, candidate, product, inputs, accounting, realms, selector);
        }

        public void serialize(Encoder encoder, osrsUndergroundRealmManifest manifest) {
            j.e("encoder", encoder);
            j.e("value", manifest);
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 physical = new t_2(encoder.beginStructure(descriptor2));
            e_2[] lazyArr = osrsUndergroundRealmManifest.childSerializers;
            // Indexes 0, 1, 2 and 5 are written without a condition because the constructor
            // demands them when decoding; 3, 4 and 6 may be left out, which the constructor
            // accepts.
            physical.v(0, manifest.schemaVersion, descriptor2);
            physical.z(descriptor2, 1, manifest.candidate);
            physical.y(descriptor2, 2, osrsRealmProduct.$serializer.INSTANCE, manifest.product);
            // Optional fields are written only when set, unless defaults must be encoded
            if (physical.B(descriptor2) || manifest.inputs != null) {
                physical.x(descriptor2, 3, n_2.a, manifest.inputs);
            }
            if (physical.B(descriptor2) || manifest.accounting != null) {
                physical.x(descriptor2, 4, n_2.a, manifest.accounting);
            }
            physical.y(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), manifest.realms);
            if (physical.B(descriptor2) || manifest.selector != null) {
                physical.x(descriptor2, 6, n_2.a, manifest.selector);
            }
            physical.A(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (osrsUndergroundRealmManifest) o);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        Companion = new Companion();
    }

    /**
     * The only constructor, used by deserialize. Optional fields whose bit is clear become null
     * whatever value was passed.
     */
    public osrsUndergroundRealmManifest(int mask, int schemaVersion, String candidate, osrsRealmProduct product, JsonElement inputs, JsonElement accounting, List realms, JsonElement selector) {
        // schema_version, candidate, product and realms are required
        if (39 != (mask & 0x27)) {
            U_2.f(mask, 39, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.candidate = candidate;
        this.product = product;
        this.inputs = (mask & 8) == 0 ? null : inputs;
        this.accounting = (mask & 16) == 0 ? null : accounting;
        this.realms = realms;
        this.selector = (mask & 64) != 0 ? selector : null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof osrsUndergroundRealmManifest)) {
            return false;
        }
        osrsUndergroundRealmManifest other = (osrsUndergroundRealmManifest) obj;
        // Compares the same seven fields that hashCode mixes; schemaVersion is an int and uses ==.
        return this.schemaVersion == other.schemaVersion &&
               j.a(this.candidate, other.candidate) &&
               j.a(this.product, other.product) &&
               j.a(this.inputs, other.inputs) &&
               j.a(this.accounting, other.accounting) &&
               j.a(this.realms, other.realms) &&
               j.a(this.selector, other.selector);
    }

    @Override
    public int hashCode() {
        // Folds schemaVersion, candidate, product, inputs, accounting, realms and selector in that
        // order, multiplying by 31 between the steps written here. product.hashCode() is called
        // without a null check, while a null optional JSON field adds 0.
        int iHashCode = (this.product.hashCode() + HashCodes.mixString(Integer.hashCode(this.schemaVersion) * 31, 31, this.candidate)) * 31;
        JsonElement inputs = this.inputs;
        int iHashCode2 = (iHashCode + (inputs == null ? 0 : inputs.hashCode())) * 31;
        JsonElement accounting = this.accounting;
        int iD = HashCodes.mixList((iHashCode2 + (accounting == null ? 0 : accounting.hashCode())) * 31, 31, this.realms);
        JsonElement selector = this.selector;
        return iD + (selector != null ? selector.hashCode() : 0);
    }

    @Override
    public String toString() {
        int schemaVersion = this.schemaVersion;
        String candidate = this.candidate;
        osrsRealmProduct product = this.product;
        JsonElement inputs = this.inputs;
        JsonElement accounting = this.accounting;
        List realms = this.realms;
        JsonElement selector = this.selector;
        StringBuilder sb = new StringBuilder("osrsUndergroundRealmManifest(schemaVersion=");
        sb.append(schemaVersion);
        sb.append(", candidate=");
        sb.append(candidate);
        sb.append(", product=");
        sb.append(product);
        sb.append(", inputs=");
        sb.append(inputs);
        sb.append(", accounting=");
        sb.append(accounting);
        sb.append(", realms=");
        sb.append(realms);
        sb.append(", selector=");
        sb.append(selector);
        sb.append(")");
        return sb.toString();
    }
}
