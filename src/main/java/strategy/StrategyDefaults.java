package strategy;

import com.bumptech.glide.request.transition.NoTransition;

/** Alias of glide NoTransition: DEFAULT is NoTransition.getFactory(). */
public abstract class StrategyDefaults {
    public static final CacheStrategy DEFAULT = NoTransition.getFactory()::build;
}
