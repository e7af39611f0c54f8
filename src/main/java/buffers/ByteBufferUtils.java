package buffers;

import java.util.concurrent.atomic.AtomicReference;

/** Alias of glide's ByteBufferUtil: bufferRef stands for its private BUFFER_REF (a reusable 16 KiB buffer slot). */
public class ByteBufferUtils {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();
}
