/*
 * Holds a record of a last realm id, two maps named cameras and planesByRealm, and a camera
 * geometry fingerprint, plus a nested $serializer that maps it to and from four indexed fields.
 * Every field is optional. deserialize records which indexes it read in a mask, and the mask
 * constructor fills each absent field with null for the strings or r_2.b for the maps. serialize
 * mirrors this by skipping a string that is null or a map equal to r_2.b, so default values
 * round-trip through their absence. The two map serializers are held in the static
 * childSerializers array at slots 1 and 2.
 */
package com.veltelix.osrswiki.ixlatro.state;

import Z0.f_2;

import a.a_2;

import providers.SerializerProvider;

import g4.d_2;

import java.util.Map;

import k4.U_2;
import k4.W_2;
import k4.h0_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

import w3.e_2;
import w3.g_2;

import x3.r_2;

import L3.j;

@d_2
public final class osrsPersistedJalvaRel {
    public static final Companion Companion;
    /**
     * Filled in the static block near the end of the class. Only slots 1 and 2 hold entries, read
     * through getValue() for cameras and planesByRealm; the null slots are never read.
     */
    public static final e_2[] childSerializers;

    public final String lastRealmId;
    public final Map cameras;
    public final Map planesByRealm;
    public final String cameraGeometryFingerprint;

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _instance = new $serializer();
            INSTANCE = _instance;
            W_2 pluginGeneratedSerialDescriptor = new W_2("com.veltelix.osrswiki.ixlatro.state.osrsPersistedJalvaRel", _instance, 4);
            // The boolean is true for all four names, matching a mask constructor that requires no
            // bit.
            pluginGeneratedSerialDescriptor.l("lastRealmId", true);
            pluginGeneratedSerialDescriptor.l("cameras", true);
            pluginGeneratedSerialDescriptor.l("planesByRealm", true);
            pluginGeneratedSerialDescriptor.l("cameraGeometryFingerprint", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slots 0 and 3, the two strings, each use the f_2.n wrapping of h0_2.a; slots 1 and 2
            // come from the static array.
            e_2[] lazyArr = osrsPersistedJalvaRel.childSerializers;
            h0_2 stringSerializer = h0_2.a;
            return new KSerializer[]{
                f_2.n(stringSerializer),
                (KSerializer) lazyArr[1].getValue(),
                (KSerializer) lazyArr[2].getValue(),
                f_2.n(stringSerializer),
            };
        }

        @Override
        public osrsPersistedJalvaRel deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            j4.a_2 physical = new j4.a_2(decoder.beginStructure(descriptor2));

            e_2[] lazyArr = osrsPersistedJalvaRel.childSerializers;
            int i = 0;
            boolean z = true;
            Map map = null;
            String str = null;
            Map map2 = null;
            String str2 = null;
            // The if chain does the work of a switch: 0 is lastRealmId, 1 cameras, 2 planesByRealm
            // and 3 cameraGeometryFingerprint. -1 ends the loop and any other index throws g4.g_2.
            // Bits 1, 2, 4 and 8 record those indexes.
            while (z) {
                int n = physical.n(descriptor2);
                if (n != -1) {
                    if (n != 0) {
                        if (n != 1) {
                            if (n != 2) {
                                if (n != 3) {
                                    throw new g4.g_2(n);
                                }
                                str2 = (String) physical.r(descriptor2, 3, h0_2.a, str2);
                                i |= 8;
                            } else {
                                map2 = (Map) physical.u(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), map2);
                                i |= 4;
                            }
                        } else {
                            map = (Map) physical.u(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), map);
                            i |= 2;
                        }
                    } else {
                        str = (String) physical.r(descriptor2, 0, h0_2.a, str);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            physical.p(descriptor2);
            // Here map holds index 1 and map2 index 2, in the constructor's parameter order.
            return new osrsPersistedJalvaRel(i, str, map, map2, str2);
        }

        public void serialize(Encoder encoder, osrsPersistedJalvaRel state) {
            j.e("encoder", encoder);
            j.e("value", state);
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 physical = new t_2(encoder.beginStructure(descriptor2));
            // The local names are swapped relative to deserialize: here map is planesByRealm and
            // map2 is cameras, so index 1 is written from map2 and index 2 from map.
            String str = state.lastRealmId;
            Map map = state.planesByRealm;
            Map map2 = state.cameras;
            String str2 = state.cameraGeometryFingerprint;

            // Fields holding their default value are skipped unless defaults must be encoded
            if (physical.B(descriptor2) || str != null) {
                physical.x(descriptor2, 0, h0_2.a, str);
            }
            // A map is skipped when j.a reports it equal to r_2.b, the default the mask
            // constructor uses, so the absent field reads back as r_2.b.
            if (physical.B(descriptor2) || !j.a(map2, r_2.b)) {
                physical.y(descriptor2, 1, (KSerializer) osrsPersistedJalvaRel.childSerializers[1].getValue(), map2);
            }
            if (physical.B(descriptor2) || !j.a(map, r_2.b)) {
                physical.y(descriptor2, 2, (KSerializer) osrsPersistedJalvaRel.childSerializers[2].getValue(), map);
            }
            if (physical.B(descriptor2) || str2 != null) {
                physical.x(descriptor2, 3, h0_2.a, str2);
            }
            physical.A(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (osrsPersistedJalvaRel) o);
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
        g_2 publication = g_2.PUBLICATION;
        // Slots 1 and 2 get entries built from SerializerProvider with different arguments, one
        // per map. Slots 0 and 3 stay null because the string serializers are built inside
        // childSerializers() itself.
        childSerializers = new e_2[]{null, a_2.p(publication, new SerializerProvider(28)), a_2.p(publication, new SerializerProvider(29)), null};
        Companion = new Companion();
    }

    public osrsPersistedJalvaRel(String lastRealmId, Map cameras, Map planesByRealm, String cameraGeometryFingerprint) {
        this.lastRealmId = lastRealmId;
        this.cameras = cameras;
        this.planesByRealm = planesByRealm;
        this.cameraGeometryFingerprint = cameraGeometryFingerprint;
    }

    /**
     * Gives the same field values as the mask constructor with a mask of 0: null strings and r_2.b
     * for both maps.
     */
    public osrsPersistedJalvaRel() {
        this(null, r_2.b, r_2.b, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof osrsPersistedJalvaRel)) {
            return false;
        }
        osrsPersistedJalvaRel other = (osrsPersistedJalvaRel) obj;
        return j.a(this.lastRealmId, other.lastRealmId) &&
               j.a(this.cameras, other.cameras) &&
               j.a(this.planesByRealm, other.planesByRealm) &&
               j.a(this.cameraGeometryFingerprint, other.cameraGeometryFingerprint);
    }

    @Override
    public int hashCode() {
        String str = this.lastRealmId;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        // cameras and planesByRealm are dereferenced without a null check, so both must be
        // non-null here; the two strings add 0 when null.
        int i1 = (this.cameras.hashCode() + i) * 31;
        int i2 = (this.planesByRealm.hashCode() + i1) * 31;
        String str2 = this.cameraGeometryFingerprint;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "osrsPersistedJalvaRel(lastRealmId=" + this.lastRealmId + ", cameras=" + this.cameras + ", planesByRealm=" + this.planesByRealm + ", cameraGeometryFingerprint=" + this.cameraGeometryFingerprint + ")";
    }

    /**
     * Example: a mask of 2 keeps only the passed cameras map, while planesByRealm becomes r_2.b
     * and both strings null. With no required bit there is no failure path, unlike the mask
     * constructors of the manifest and camera state.
     */
    public osrsPersistedJalvaRel(int i, String str, Map map, Map map2, String str2) {
        // Every field is optional; unset bits fall back to the defaults
        this.lastRealmId = (i & 1) == 0 ? null : str;
        this.cameras = (i & 2) == 0 ? r_2.b : map;
        this.planesByRealm = (i & 4) == 0 ? r_2.b : map2;
        if ((i & 8) == 0) {
            this.cameraGeometryFingerprint = null;
        } else {
            this.cameraGeometryFingerprint = str2;
        }
    }
}
