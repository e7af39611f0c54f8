/*
 * Extends Glide's RequestBuilder with short-named methods, each delegating to a single builder
 * call and returning the builder for chaining or the call's result. The request manager wrapper
 * supplies the underlying RequestManager, so builders made here follow that manager's lifecycle.
 */
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.TransitionFactory;

import java.util.concurrent.Executor;

/**
 * Alias of com.bumptech.glide.RequestBuilder: B load(url), C transition, z into(view),
 * p set(option, value), l override(w, h), A(target, listener, options, executor) into.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 extends RequestBuilder<Object> {
    public m_2(Glide glide, p_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager.manager, transcodeClass, context);
    }

    public m_2 B(String url) {
        return (m_2) load(url);
    }

    public m_2 C(q_2 options) {
        // Options of type r1.b_2 give the factory through factory(), and any other options give it
        // through their b field.
        TransitionFactory factory = options instanceof r1.b_2 ? ((r1.b_2) options).factory() : options.b;
        // Wrapping the factory in fresh GenericTransitionOptions lets it apply whatever the
        // transcode type is.
        return (m_2) transition(new GenericTransitionOptions<>().transition(factory));
    }

    public Object z(ImageView view) {
        // into(view) starts the load into the view, replacing any earlier request on it.
        return into(view);
    }

    public Object p(Option option, Object value) {
        return set(option, value);
    }

    public Object l(int width, int height) {
        // override fixes the decoded size at width by height pixels instead of taking it from the
        // target.
        return override(width, height);
    }

    public Object A(Target target, RequestListener listener, Object options, Executor executor) {
        // The listener and executor are passed on together with the target.
        return into(target, listener, executor);
    }
}
