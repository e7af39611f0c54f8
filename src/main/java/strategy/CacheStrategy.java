package strategy;

import com.bumptech.glide.request.transition.TransitionFactory;

/** Alias of glide TransitionFactory. */
public interface CacheStrategy<R> extends TransitionFactory<R> {
}
