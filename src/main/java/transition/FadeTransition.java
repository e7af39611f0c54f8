package transition;

import com.bumptech.glide.request.transition.TransitionFactory;

/** Alias of glide DrawableTransitionOptions (r1.b_2) whose factory field is named factory. */
public final class FadeTransition extends r1.b_2 {
    public TransitionFactory factory;

    @Override
    public TransitionFactory factory() {
        return factory;
    }
}
