/*
 * Carries an issue report and converts it to and from kotlinx.serialization form. The report has a
 * title, a body, optional labels and three strings that describe the client. Hand-built requests
 * use the three-argument constructor, which always sets platform, appVersion and distribution to
 * constant strings. Decoding goes through $serializer, which tracks present elements in a bit mask
 * and passes it to the mask constructor. That constructor requires title and body and leaves every
 * other absent field null, so a decoded request can lack values that a hand-built one always has.
 */
package com.veltelix.osrswiki.network;

import A.k_2;

import app.db.ServiceProvider;

import L3.j;

import Z0.f_2;

import g4.d_2;

import java.util.List;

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

@d_2
public final class FeedbackWorkerIssueRequest {
    public static final Companion Companion = new Companion();
    /**
     * Six slots, one per element index. Only slot 2 (labels) holds an entry; the other elements
     * use the string serializer h0_2.a directly.
     */
    public static final e_2[] serializers = {null, null, a.a_2.p(g_2.PUBLICATION, new ServiceProvider(6)), null, null, null};
    public final String title;
    public final String body;
    public final List labels;
    public final String platform;
    public final String appVersion;
    public final String distribution;

    /** Bits of seenMask mark which fields were present; title and body are required. */
    public FeedbackWorkerIssueRequest(int seenMask, String title, String body, List labels, String platform, String appVersion, String distribution) {
        // Example: seenMask 3 passes and leaves labels, platform, appVersion and distribution
        // null. seenMask 1 (title only) gives 1 & 3 = 1, which is not 3, so the branch ends in a
        // throw.
        if (3 != (seenMask & 3)) {
            U_2.f(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.body = body;
        // Each optional field has its own bit: 4 for labels, 8 for platform, 16 for appVersion and
        // 32 for distribution. A clear bit forces null even if an argument was passed.
        if ((seenMask & 4) == 0) {
            this.labels = null;
        } else {
            this.labels = labels;
        }
        if ((seenMask & 8) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seenMask & 16) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((seenMask & 32) == 0) {
            this.distribution = null;
        } else {
            this.distribution = distribution;
        }
    }

    @Override
    public final int hashCode() {
        // title.hashCode() is called directly, so title must not be null. body and the nullable
        // fields follow in the same 31-multiply chain in declaration order, and each null adds 0.
        int bodyHash = k_2.c(this.title.hashCode() * 31, 31, this.body);
        List labels = this.labels;
        int labelsHash = (bodyHash + (labels == null ? 0 : labels.hashCode())) * 31;
        String platform = this.platform;
        int platformHash = (labelsHash + (platform == null ? 0 : platform.hashCode())) * 31;
        String appVersion = this.appVersion;
        int appVersionHash = (platformHash + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        String distribution = this.distribution;
        return appVersionHash + (distribution != null ? distribution.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return k_2.v("FeedbackWorkerIssueRequest(title=", this.title, ", body=", this.body, ", labels=").append(this.labels)
                .append(", platform=").append(this.platform).append(", appVersion=").append(this.appVersion).append(", distribution=").append(this.distribution)
                .append(")").toString();
    }

    /**
     * labels may be null, in which case serialize omits it unless output.B(descriptor) is true.
     * platform, appVersion and distribution are always set to constants here, so requests built
     * this way always serialize all three.
     */
    public FeedbackWorkerIssueRequest(String title, String body, List labels) {
        j.e("title", title);
        j.e("body", body);
        this.title = title;
        this.body = body;
        this.labels = labels;
        this.platform = "android";
        this.appVersion = "2.1.4";
        this.distribution = "foss";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FeedbackWorkerIssueRequest)) {
                return false;
            }
            FeedbackWorkerIssueRequest feedbackWorkerIssueRequest = (FeedbackWorkerIssueRequest) other;
            // All six fields must match, including the three client fields, so a decoded request
            // that lacks them never equals a hand-built one with the same title and body.
            if (!j.a(this.title, feedbackWorkerIssueRequest.title) || !j.a(this.body, feedbackWorkerIssueRequest.body) || !j.a(this.labels, feedbackWorkerIssueRequest.labels) || !j.a(this.platform, feedbackWorkerIssueRequest.platform) || !j.a(this.appVersion, feedbackWorkerIssueRequest.appVersion) || !j.a(this.distribution, feedbackWorkerIssueRequest.distribution)) {
                return false;
            }
        }
        return true;
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // title and body are added with false, and they are the two bits the mask constructor
            // requires; the other four elements are added with true.
            W_2 generatedDescriptor = new W_2("com.veltelix.osrswiki.network.FeedbackWorkerIssueRequest", INSTANCE, 6);
            generatedDescriptor.l("title", false);
            generatedDescriptor.l("body", false);
            generatedDescriptor.l("labels", true);
            generatedDescriptor.l("platform", true);
            generatedDescriptor.l("appVersion", true);
            generatedDescriptor.l("distribution", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            e_2[] serializers = FeedbackWorkerIssueRequest.serializers;
            h0_2 stringSerializer = h0_2.a;
            // Positions follow the element indices: plain strings for title and body, slot 2's
            // labels serializer wrapped by f_2.n, and f_2.n-wrapped strings for elements 3 to 5.
            return new KSerializer[]{stringSerializer, stringSerializer, f_2.n((KSerializer) serializers[2].getValue()), f_2.n(stringSerializer), f_2.n(stringSerializer), f_2.n(stringSerializer)};
        }

        @Override
        public final FeedbackWorkerIssueRequest deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = $serializer.descriptor;
            j4.a_2 input = new j4.a_2(decoder.beginStructure(descriptor));
            e_2[] serializers = FeedbackWorkerIssueRequest.serializers;
            int seenMask = 0;
            String title = null;
            String body = null;
            List labels = null;
            String platform = null;
            String appVersion = null;
            String distribution = null;
            int reading = 1;
            // The loop runs until the index source returns -1. Each element i sets bit 1 << i, and
            // an index above 5 throws g4.g_2. Checking the required fields is left to the mask
            // constructor.
            while (reading != 0) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        title = input.i(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        body = input.i(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        labels = (List) input.r(descriptor, 2, (KSerializer) serializers[2].getValue(), labels);
                        seenMask |= 4;
                        continue;
                    case 3:
                        platform = (String) input.r(descriptor, 3, h0_2.a, platform);
                        seenMask |= 8;
                        continue;
                    case 4:
                        appVersion = (String) input.r(descriptor, 4, h0_2.a, appVersion);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        distribution = (String) input.r(descriptor, 5, h0_2.a, distribution);
                        seenMask |= 0x20;
                        continue;
                    default:
                        throw new g4.g_2(index);
                }
            }
            input.p(descriptor);
            return new FeedbackWorkerIssueRequest(seenMask, title, body, labels, platform, appVersion, distribution);
        }

        public final void serialize(Encoder encoder, FeedbackWorkerIssueRequest request) {
            j.e("encoder", encoder);
            j.e("value", request);
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            e_2[] serializers = FeedbackWorkerIssueRequest.serializers;
            String title = request.title;
            String distribution = request.distribution;
            String appVersion = request.appVersion;
            String platform = request.platform;
            List labels = request.labels;
            // title and body are always written. Each nullable field is written when it is
            // non-null or when output.B(descriptor) is true.
            output.z(descriptor, 0, title);
            output.z(descriptor, 1, request.body);
            if (output.B(descriptor) || labels != null) {
                output.x(descriptor, 2, (KSerializer) serializers[2].getValue(), labels);
            }
            if (output.B(descriptor) || platform != null) {
                output.x(descriptor, 3, h0_2.a, platform);
            }
            if (output.B(descriptor) || appVersion != null) {
                output.x(descriptor, 4, h0_2.a, appVersion);
            }
            if (output.B(descriptor) || distribution != null) {
                output.x(descriptor, 5, h0_2.a, distribution);
            }
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedbackWorkerIssueRequest) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
