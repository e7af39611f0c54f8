/*
 * Builds glide's drawable cross-fade factory from a duration and a fade flag, typed so it can also
 * serve as a CacheStrategy of drawables.
 */
package A1;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Alias of glide DrawableCrossFadeFactory(duration, isCrossFadeEnabled). */
public class a_2 extends DrawableCrossFadeFactory implements strategy.CacheStrategy<android.graphics.drawable.Drawable> {
    public a_2(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
