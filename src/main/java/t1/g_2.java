package t1;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/** Alias of glide GifOptions: b is DISABLE_ANIMATION. */
public abstract class g_2 {
    public static final Option<Boolean> b = GifOptions.DISABLE_ANIMATION;
}
