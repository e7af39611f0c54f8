/*
 * Models a serializable link between two realms: two optional realm ids, two required positions, a
 * direction, an availability string, an authoritative flag, a confidence value and two lists. The
 * nested $serializer converts it to and from snake_case element names through
 * kotlinx.serialization, using one shared descriptor of 11 elements. deserialize reads elements in
 * whatever order the decoder yields them and sets one bit of seen per element read. It hands that
 * mask to the field constructor, which rejects missing required elements and fills defaults for
 * absent optional ones. serialize writes fields back by element index and may skip null realm ids
 * and empty lists; Companion.serializer returns the same singleton.
 */
package com.veltelix.osrswiki.ixlatro.model;

import a.a_2;

import common.AccessibilityText;

import java.util.List;

import k4.U_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import lambdas.LazyInitializer;

import app.jsonreader.t_2;

/**
 * The only constructor takes the seen mask, so every instance built in this code goes through its
 * required-field check.
 */
@Serializable
public final class osrsRealmLink {

    public static final Companion Companion = new Companion();

    // Lazily built serializers for the list fields, indexed like the descriptor's elements.
    public static final Lazy[] $childSerializers;

    /**
     * Required element 0; hashCode calls id.hashCode() with no null check, so a built instance
     * needs a non-null id.
     */
    public final String id;

    /**
     * Optional element 1; null when from_realm_id is absent from the input or decoded as null, and
     * hashCode maps null to 0.
     */
    public final String fromRealmId;

    public final String toRealmId;

    /**
     * Required element 3 (bit 0x8); like toPosition it is dereferenced unchecked in hashCode.
     */
    public final osrsRealmLinkPosition fromPosition;

    public final osrsRealmLinkPosition toPosition;

    /**
     * Required string kept exactly as decoded; nothing here limits it to particular values.
     */
    public final String direction;

    public final String availability;

    /**
     * Required element 7; a missing value is not defaulted to false but rejected by the mask
     * check.
     */
    public final boolean authoritative;

    /**
     * Required element 8; equals compares it with Double.compare, so NaN equals NaN and 0.0
     * differs from -0.0, matching Double.hashCode.
     */
    public final double confidence;

    /**
     * Optional element 9, decoded with the serializer stored at $childSerializers[9] and set to an
     * empty list when absent.
     */
    public final List evidence;

    /**
     * Optional element 10, decoded with $childSerializers[10] and defaulted to an empty list in
     * the same way as evidence.
     */
    public final List unavailableReasons;

    static {
        // PUBLICATION lets concurrent first calls each run the initializer, but all callers then
        // see the first value published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slots 0 to 8 stay null because childSerializers, deserialize and serialize read only
        // indices 9 and 10 from this array.
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null,
                a_2.p(mode, new LazyInitializer(19)), a_2.p(mode, new LazyInitializer(20))};
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public osrsRealmLink(int seen, String id, String fromRealmId, String toRealmId,
            osrsRealmLinkPosition fromPosition, osrsRealmLinkPosition toPosition, String direction,
            String availability, boolean authoritative, double confidence, List evidence,
            List unavailableReasons) {
        // 0x1f9 is 505, bits 0 and 3 to 8: id, both positions, direction, availability,
        // authoritative and confidence, the elements added with false. For example, input lacking
        // confidence gives seen 0xff, and 0xff & 0x1f9 = 0xf9 = 249, which is not 505.
        if (505 != (seen & 0x1f9)) {
            U_2.f(seen, 505, $serializer.INSTANCE.getDescriptor());
            // throw null means no instance can come out of this path, even if the call above
            // returns.
            throw null;
        }
        this.id = id;
        // When bit 2 is clear the argument is ignored and the field is null, whatever the caller
        // passed.
        if ((seen & 2) == 0) {
            this.fromRealmId = null;
        } else {
            this.fromRealmId = fromRealmId;
        }
        if ((seen & 4) == 0) {
            this.toRealmId = null;
        } else {
            this.toRealmId = toRealmId;
        }
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.direction = direction;
        this.availability = availability;
        this.authoritative = authoritative;
        this.confidence = confidence;
        // Absent lists share EmptyList.INSTANCE, so serialize's comparison against that same
        // instance can leave them out again on output.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 0x200) == 0) {
            this.evidence = empty;
        } else {
            this.evidence = evidence;
        }
        if ((seen & 0x400) == 0) {
            this.unavailableReasons = empty;
            return;
        }
        this.unavailableReasons = unavailableReasons;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String fromRealmId = this.fromRealmId;
        String toRealmId = this.toRealmId;
        osrsRealmLinkPosition fromPosition = this.fromPosition;
        osrsRealmLinkPosition toPosition = this.toPosition;
        String direction = this.direction;
        String availability = this.availability;
        boolean authoritative = this.authoritative;
        double confidence = this.confidence;
        List evidence = this.evidence;
        List unavailableReasons = this.unavailableReasons;
        StringBuilder builder = AccessibilityText.startBuilder("osrsRealmLink(id=", id, ", fromRealmId=", fromRealmId, ", toRealmId=");
        builder.append(toRealmId);
        builder.append(", fromPosition=");
        builder.append(fromPosition);
        builder.append(", toPosition=");
        builder.append(toPosition);
        builder.append(", direction=");
        builder.append(direction);
        builder.append(", availability=");
        builder.append(availability);
        builder.append(", authoritative=");
        builder.append(authoritative);
        builder.append(", confidence=");
        builder.append(confidence);
        builder.append(", evidence=");
        builder.append(evidence);
        builder.append(", unavailableReasons=");
        builder.append(unavailableReasons);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash chains each field in declaration order, multiplying by 31 before each addition;
        // a null realm id contributes 0.
        int idHash = this.id.hashCode() * 31;
        String fromRealmId = this.fromRealmId;
        int fromRealmHash = (idHash + (fromRealmId == null ? 0 : fromRealmId.hashCode())) * 31;
        String toRealmId = this.toRealmId;
        int toRealmHash = (fromRealmHash + (toRealmId != null ? toRealmId.hashCode() : 0)) * 31;
        int fromPositionHash = (this.fromPosition.hashCode() + toRealmHash) * 31;
        // Folds toPosition, direction, availability and authoritative into the running hash
        // through the AccessibilityText helpers, each given 31.
        int authoritativeHash = AccessibilityText.hashBoolean(AccessibilityText.hashString(
                AccessibilityText.hashString((this.toPosition.hashCode() + fromPositionHash) * 31, 31, this.direction),
                31, this.availability), 31, this.authoritative);
        int evidenceHash = AccessibilityText.hashList((Double.hashCode(this.confidence) + authoritativeHash) * 31, 31, this.evidence);
        // unavailableReasons is added last without a further multiply, so it is the low-order
        // term.
        return this.unavailableReasons.hashCode() + evidenceHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof osrsRealmLink)) {
            return false;
        }
        osrsRealmLink link = (osrsRealmLink) other;
        // Fields are checked in declaration order and the first mismatch returns false without
        // looking at the rest.
        if (!L3.j.a(this.id, link.id) || !L3.j.a(this.fromRealmId, link.fromRealmId) || !L3.j.a(this.toRealmId, link.toRealmId) || !L3.j.a(this.fromPosition, link.fromPosition) || !L3.j.a(this.toPosition, link.toPosition) || !L3.j.a(this.direction, link.direction) || !L3.j.a(this.availability, link.availability) || this.authoritative != link.authoritative) {
            return false;
        }
        return Double.compare(this.confidence, link.confidence) == 0 && L3.j.a(this.evidence, link.evidence) && L3.j.a(this.unavailableReasons, link.unavailableReasons);
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name; the order of the addElement calls
            // below fixes each element's index and its bit in seen.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.ixlatro.model.osrsRealmLink", serializer, 11);
            generatedDescriptor.addElement("id", false);
            // true marks from_realm_id optional, which is why its bit 2 is left out of the
            // constructor's required mask.
            generatedDescriptor.addElement("from_realm_id", true);
            generatedDescriptor.addElement("to_realm_id", true);
            generatedDescriptor.addElement("from_position", false);
            generatedDescriptor.addElement("to_position", false);
            generatedDescriptor.addElement("direction", false);
            generatedDescriptor.addElement("availability", false);
            generatedDescriptor.addElement("authoritative", false);
            generatedDescriptor.addElement("confidence", false);
            generatedDescriptor.addElement("evidence", true);
            generatedDescriptor.addElement("unavailable_reasons", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The list serializers come from the lazily initialized array; the other slots are
            // built directly from singleton serializers.
            Lazy[] childSerializers = osrsRealmLink.$childSerializers;
            Object[] serializers = new KSerializer[11];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = Z0.f_2.n(stringSerializer);
            serializers[2] = Z0.f_2.n(stringSerializer);
            osrsRealmLinkPosition.$serializer positionSerializer = osrsRealmLinkPosition.$serializer.INSTANCE;
            serializers[3] = positionSerializer;
            serializers[4] = positionSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = BooleanSerializer.INSTANCE;
            serializers[8] = DoubleSerializer.INSTANCE;
            // Calling getValue resolves the lazy list serializers on first use; later calls reuse
            // the same instances.
            serializers[9] = childSerializers[9].getValue();
            serializers[10] = childSerializers[10].getValue();
            return (KSerializer[]) serializers;
        }

        @Override
        public final osrsRealmLink deserialize(Decoder decoder) {
            L3.j.e("decoder", decoder);
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = osrsRealmLink.$childSerializers;
            // Locals start at null, 0.0 or false; a required element left unread keeps its zero
            // value only until the constructor's mask check rejects it.
            List evidence = null;
            String id = null;
            String fromRealmId = null;
            String toRealmId = null;
            osrsRealmLinkPosition fromPosition = null;
            osrsRealmLinkPosition toPosition = null;
            String direction = null;
            String availability = null;
            double confidence = 0.0;
            int seen = 0;
            boolean authoritative = false;
            int reading = 1;
            List unavailableReasons = null;
            while (reading != 0) {
                // A result of -1 means the decoder has no more elements; an index seen twice is
                // decoded again and the later value replaces the earlier one.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The previous value is passed in, so a repeated from_realm_id element
                        // gets it as the old value.
                        fromRealmId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, fromRealmId);
                        seen |= 2;
                        continue;
                    case 2:
                        toRealmId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, toRealmId);
                        seen |= 4;
                        continue;
                    case 3:
                        fromPosition = (osrsRealmLinkPosition) input.decodeSerializableElement(descriptor, 3, osrsRealmLinkPosition.$serializer.INSTANCE, fromPosition);
                        seen |= 0x8;
                        continue;
                    case 4:
                        toPosition = (osrsRealmLinkPosition) input.decodeSerializableElement(descriptor, 4, osrsRealmLinkPosition.$serializer.INSTANCE, toPosition);
                        seen |= 0x10;
                        continue;
                    case 5:
                        direction = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        availability = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        authoritative = input.decodeBooleanElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        confidence = input.decodeDoubleElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        evidence = (List) input.decodeSerializableElement(descriptor, 9, (KSerializer) childSerializers[9].getValue(), evidence);
                        seen |= 0x200;
                        continue;
                    case 10:
                        unavailableReasons = (List) input.decodeSerializableElement(descriptor, 10, (KSerializer) childSerializers[10].getValue(), unavailableReasons);
                        seen |= 0x400;
                        continue;
                    default:
                        // Any index outside 0 to 10 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Passing seen rather than the bare values lets the constructor tell an absent
            // optional field from one decoded as null.
            return new osrsRealmLink(seen, id, fromRealmId, toRealmId, fromPosition, toPosition, direction, availability, authoritative, confidence, evidence, unavailableReasons);
        }

        public final void serialize(Encoder encoder, osrsRealmLink value) {
            L3.j.e("encoder", encoder);
            L3.j.e("value", value);
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            Lazy[] childSerializers = osrsRealmLink.$childSerializers;
            String id = value.id;
            List unavailableReasons = value.unavailableReasons;
            List evidence = value.evidence;
            String toRealmId = value.toRealmId;
            String fromRealmId = value.fromRealmId;
            // id and the other required fields are passed to output on every call, with no
            // condition.
            output.z(descriptor, 0, id);
            // fromRealmId is written only when output.B(descriptor) returns true or the value is
            // non-null; the same rule applies to toRealmId below.
            if (output.B(descriptor) || fromRealmId != null) {
                output.x(descriptor, 1, StringSerializer.INSTANCE, fromRealmId);
            }
            if (output.B(descriptor) || toRealmId != null) {
                output.x(descriptor, 2, StringSerializer.INSTANCE, toRealmId);
            }
            osrsRealmLinkPosition.$serializer positionSerializer = osrsRealmLinkPosition.$serializer.INSTANCE;
            // Both positions share the one osrsRealmLinkPosition serializer instance.
            output.y(descriptor, 3, positionSerializer, value.fromPosition);
            output.y(descriptor, 4, positionSerializer, value.toPosition);
            output.z(descriptor, 5, value.direction);
            output.z(descriptor, 6, value.availability);
            output.q(descriptor, 7, value.authoritative);
            output.r(descriptor, 8, value.confidence);
            // Empty lists are the defaults and are only written when defaults must be encoded.
            boolean encodeDefaults = output.B(descriptor);
            EmptyList empty = EmptyList.INSTANCE;
            if (encodeDefaults || !L3.j.a(evidence, empty)) {
                output.y(descriptor, 9, (KSerializer) childSerializers[9].getValue(), evidence);
            }
            if (output.B(descriptor) || !L3.j.a(unavailableReasons, empty)) {
                output.y(descriptor, 10, (KSerializer) childSerializers[10].getValue(), unavailableReasons);
            }
            output.A(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (osrsRealmLink) value);
        }
    }

    public static final class Companion {
        public final KSerializer<osrsRealmLink> serializer() {
            return osrsRealmLink.$serializer.INSTANCE;
        }
    }
}
