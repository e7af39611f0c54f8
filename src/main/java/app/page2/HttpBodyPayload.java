/*
 * Value holder for an HTTP response: status code, message, success flag, body bytes and whether a
 * limit was exceeded. equals, hashCode and toString all compare or print the byte array by content
 * rather than by reference, so two payloads with equal bodies match.
 */
package app.page2;

import java.util.Arrays;

public final class HttpBodyPayload {
    public final boolean exceededLimit;
    public final int code;
    public final String message;
    public final boolean isSuccessful;
    public final byte[] bytes;

    public HttpBodyPayload(int code, String message, boolean isSuccessful, byte[] bytes, boolean exceededLimit) {
        L3.j.e("message", message);
        this.code = code;
        this.message = message;
        this.isSuccessful = isSuccessful;
        // The array is stored as passed in, so later writes to it change what equals and hashCode
        // see.
        this.bytes = bytes;
        this.exceededLimit = exceededLimit;
    }

    @Override
    public final String toString() {
        // A null array prints as "null"; a large body yields a very long string.
        String bytesText = Arrays.toString(this.bytes);
        return "HttpBodyPayload(code=" + this.code + ", message=" + this.message + ", isSuccessful=" + this.isSuccessful + ", bytes=" + bytesText + ", exceededLimit=" + this.exceededLimit + ")";
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31. Arrays.hashCode keeps
        // this consistent with the Arrays.equals check in equals.
        int result = Integer.hashCode(this.code);
        result = (result * 31 + this.message.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isSuccessful)) * 31;
        result = (result + Arrays.hashCode(this.bytes)) * 31;
        result += Boolean.hashCode(this.exceededLimit);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HttpBodyPayload) {
                HttpBodyPayload payload = (HttpBodyPayload) other;
                if (this.code == payload.code && L3.j.a(this.message, payload.message) && this.isSuccessful == payload.isSuccessful && Arrays.equals(this.bytes, payload.bytes) && this.exceededLimit == payload.exceededLimit) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
