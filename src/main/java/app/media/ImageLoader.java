package app.media;

import android.widget.ImageView;

/** Loads an image URL into an ImageView (PlaceholderImageLoader is the app's one); load hands on to loadImage. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);

    default void load(ImageView imageView, String url) {
        loadImage(imageView, url);
    }
}
