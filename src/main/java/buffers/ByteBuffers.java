package buffers;

/** Alias of glide's ByteBufferUtil (ByteBufferUtils). */
public final class ByteBuffers extends ByteBufferUtils {
}
