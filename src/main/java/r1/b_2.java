package r1;

import com.bumptech.glide.request.transition.TransitionFactory;

/** Alias of glide DrawableTransitionOptions: b is the transition factory (see com.bumptech.glide.q_2). */
public class b_2 extends com.bumptech.glide.q_2 {
    /** The factory that com.bumptech.glide.m_2.C hands to the real request. */
    public TransitionFactory factory() {
        return b;
    }
}
