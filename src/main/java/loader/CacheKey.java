package loader;

import java.nio.charset.Charset;

/** Alias of glide's Key: CHARSET is Key.CHARSET. */
public interface CacheKey {
    Charset CHARSET = com.bumptech.glide.load.Key.CHARSET;
}
