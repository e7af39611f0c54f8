/*
 * Reads a ByteBuffer as an InputStream: every read and available call goes straight to the stream
 * Glide builds over the buffer.
 */
package buffers;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Alias of glide's ByteBufferUtil.ByteBufferStream (private), reached through ByteBufferUtil.toStream. */
public final class ByteBufferInputStream extends InputStream {
    public final InputStream stream;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.stream = ByteBufferUtil.toStream(buffer);
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    /**
     * skip, mark and reset are not overridden: skip falls back to InputStream's default built on
     * read, and mark is unsupported.
     */
    @Override
    public int available() throws IOException {
        return stream.available();
    }
}
