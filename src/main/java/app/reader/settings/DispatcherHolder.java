package app.reader.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The theme-preview renderer (log tag ThemePreviewRenderer): the shared bitmap cache, the
 * configuration id that keys cached previews, and the single-theme and fallback renderings.
 */
public final class DispatcherHolder extends DispatcherType {
    public static final DispatcherHolder current = new DispatcherHolder();

    /** Sized in bytes: an eighth of the heap. */
    public static final BitmapLruCache bitmapCache = new BitmapLruCache((int) (Runtime.getRuntime().maxMemory() / 8));
    @SuppressWarnings("unchecked")
    public static final LruCache<String, Bitmap> previewCache = bitmapCache;

    private DispatcherHolder() {
    }

    /** Binds the stub data into a preview layout; it never suspends, so it returns Unit at once. */
    public static Object load(Object view, Object onBound, kotlin.coroutines.Continuation continuation) {
        if (view instanceof View) {
            bindStubData((View) view, (Function0) onBound);
        }
        return Unit.INSTANCE;
    }

    /**
     * The preview layout's stub data is what it holds by itself; the views are laid out at once
     * and onBound is called when that is done.
     */
    public static void bindStubData(View layout, Function0<?> onBound) {
        layout.requestLayout();
        if (onBound != null) {
            onBound.invoke();
        }
    }

    /** "WxH-<dpi>dpi-<orientation>" of the device, as the cached preview files are named. */
    public static String getConfigId(Context context) {
        Pair<Integer, Integer> bounds = getDeviceBounds(context);
        int width = bounds.getFirst();
        int height = bounds.getSecond();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width + "x" + height + "-" + metrics.densityDpi + "dpi-" + (width > height ? "landscape" : "portrait");
    }

    /** The display size in pixels (width, height). */
    public static Pair<Integer, Integer> getDeviceBounds(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Pair<>(Math.max(1, metrics.widthPixels), Math.max(1, metrics.heightPixels));
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Renders the theme themeResId through SyncAndPreviewTask's preview variant: the preview layout at
     * device size, scaled to 82dp x 120dp.
     */
    public static Bitmap generateSinglePreview(Context context, int themeResId) throws InterruptedException {
        return (Bitmap) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new app.pages.SyncAndPreviewTask(themeResId, context, 3));
    }

    /** A plain grey card of the preview size. */
    public static Bitmap createFallbackBitmap(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        Bitmap bitmap = Bitmap.createBitmap(Math.round(82 * density), Math.round(120 * density), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF9E9E9E);
        return bitmap;
    }

    public static Bitmap createFallbackPreview(Context context) {
        return createFallbackBitmap(context);
    }
}
