/*
 * Sets an image on an ImageView from a URL string, fetching the drawable through
 * ImageFetchCoroutine run by C_2.v and showing resource 2131230925 when there is no URL, no
 * drawable or an exception.
 */
package app.media;

import L3.Intrinsics;

import W3.C_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class PlaceholderImageLoader implements ImageLoader {
    public static final PlaceholderImageLoaderCompanion Companion = new PlaceholderImageLoaderCompanion();
    public final Context context;

    public PlaceholderImageLoader(Context context) {
        this.context = context;
    }

    @Override // app.media.ImageLoader
    public final void loadImage(ImageView imageView, String str) {
        Intrinsics.e("imageView", imageView);
        if (str == null || str.length() == 0) {
            imageView.setImageResource(2131230925);
            return;
        }
        try {
            Drawable drawable = (Drawable) C_2.v(A3.j.b, new ImageFetchCoroutine(this, str, null, 1));
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageResource(2131230925);
            }
        } catch (Exception e) {
            imageView.setImageResource(2131230925);
        }
    }
}
