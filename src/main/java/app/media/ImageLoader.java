package app.media;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image URL into an ImageView through Glide; a null or empty URL clears the view. */
public class ImageLoader {
    public void load(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
