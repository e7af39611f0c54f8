package y1;

import com.bumptech.glide.request.RequestFutureTarget;

/** Alias of glide RequestFutureTarget(width, height). */
public class f_2 extends RequestFutureTarget<Object> {
    public f_2(int width, int height) {
        super(width, height);
    }
}
