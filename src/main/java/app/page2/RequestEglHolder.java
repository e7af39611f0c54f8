/*
 * Reuses six untyped slots for unrelated jobs, chosen by the constructor and recorded in kind.
 * Kind 0 is a URL work queue made of two deques and three sets. Kind 3 holds resource-id arrays
 * that getTintList consults, and kind 4 describes an HTTP request that toRequest copies into a
 * builder. The EGL methods read first as a weak reference to a surface view and use the other
 * slots for the EGL object, display, surface, config and context. initEgl fills these slots;
 * initSurfaceAndMakeCurrent logs and returns false while the EGL object, display or config is
 * unset.
 */
package app.page2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.history.PageLoadRequest;

/**
 * Multi-purpose holder; {@link #kind} selects what the slots hold (URL work queues, EGL state,
 * tint resource lists, an HTTP request).
 */
public final class RequestEglHolder {
    /**
     * Records which constructor filled the slots; toString formats only kind 4 specially.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    /**
     * Linear scan; a null array throws NullPointerException, so getTintList needs second, fifth
     * and sixth to hold the kind 3 arrays.
     */
    public static boolean contains2(int[] array, int value) {
        for (int item : array) {
            if (item == value) return true;
        }
        return false;
    }

    /**
     * Checks resource ids in a fixed order and returns the first match, or null when nothing
     * applies. The id arrays in second, fifth and sixth are consulted only after the single ids
     * tested before them.
     */
    public ColorStateList getTintList(Context context, int resId) {
        if (resId == 2131230782) {
            return E.f_2.b(context, 2131099669);
        }
        if (resId == 2131230828) {
            return E.f_2.b(context, 2131099672);
        }
        if (resId == 2131230827) {
            // Builds a three-state list. When the attribute's color list is stateful, its color
            // for the first state set and its default color are reused; otherwise plain attribute
            // colors fill the same states. The middle state takes the same color in both branches.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList accentList = n.Z0_2.d(context, 2130968888);
            if (accentList != null && accentList.isStateful()) {
                states[0] = n.Z0_2.b;
                colors[0] = accentList.getColorForState(n.Z0_2.b, 0);
                states[1] = n.Z0_2.e;
                colors[1] = n.Z0_2.c(context, 2130968837);
                states[2] = n.Z0_2.f;
                colors[2] = accentList.getDefaultColor();
            } else {
                states[0] = n.Z0_2.b;
                colors[0] = n.Z0_2.b(context, 2130968888);
                states[1] = n.Z0_2.e;
                colors[1] = n.Z0_2.c(context, 2130968837);
                states[2] = n.Z0_2.f;
                colors[2] = n.Z0_2.c(context, 2130968888);
            }
            return new ColorStateList(states, colors);
        }
        if (resId == 2131230770) {
            return buildColorStateList(context, n.Z0_2.c(context, 2130968835));
        }
        if (resId == 2131230764) {
            return buildColorStateList(context, 0);
        }
        if (resId == 2131230769) {
            return buildColorStateList(context, n.Z0_2.c(context, 2130968833));
        }
        if (resId == 2131230823 || resId == 2131230824) {
            return E.f_2.b(context, 2131099671);
        }
        if (contains2((int[]) this.second, resId)) {
            return n.Z0_2.d(context, 2130968839);
        }
        if (contains2((int[]) this.fifth, resId)) {
            return E.f_2.b(context, 2131099668);
        }
        if (contains2((int[]) this.sixth, resId)) {
            return E.f_2.b(context, 2131099667);
        }
        if (resId == 2131230820) {
            return E.f_2.b(context, 2131099670);
        }
        return null;
    }

    /**
     * Builds a four-state list. The first state gets the color n.Z0_2.b resolves, and the next two
     * get H.a_2.c of the attribute color and activatedColor. The last gets activatedColor itself,
     * so the call that passes 0 leaves that entry 0.
     */
    public static ColorStateList buildColorStateList(Context context, int activatedColor) {
        int[] selectedList = new int[4];
        int colorControlActivated = n.Z0_2.c(context, 2130968838);
        int pressed = n.Z0_2.b(context, 2130968835);
        int[][] stateList = new int[4][];
        stateList[0] = n.Z0_2.b;
        stateList[1] = n.Z0_2.d;
        stateList[2] = n.Z0_2.c;
        stateList[3] = n.Z0_2.f;
        selectedList[0] = pressed;
        selectedList[1] = H.a_2.c(colorControlActivated, activatedColor);
        selectedList[2] = H.a_2.c(colorControlActivated, activatedColor);
        selectedList[3] = activatedColor;
        return new ColorStateList(stateList, selectedList);
    }

    /**
     * Mutates first so the color filter changes only this drawable's state, not state shared with
     * other drawables from the same source. A null mode falls back to n.u_2.b.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable mutateDrawable = drawable.mutate();
        if (mode == null) {
            mode = n.u_2.b;
        }
        mutateDrawable.setColorFilter(n.u_2.c(color, mode));
    }

    /** Logs a failed EGL call together with the symbolic name of the error code. */
    public static void logEglFailure(int error, String function) {
        StringBuilder builder = new StringBuilder().append(function).append(" failed: ");
        String errorName;
        switch (error) {
            case 12288:
                errorName = "EGL_SUCCESS";
                break;
            case 12289:
                errorName = "EGL_NOT_INITIALIZED";
                break;
            case 12290:
                errorName = "EGL_BAD_ACCESS";
                break;
            case 12291:
                errorName = "EGL_BAD_ALLOC";
                break;
            case 12292:
                errorName = "EGL_BAD_ATTRIBUTE";
                break;
            case 12293:
                errorName = "EGL_BAD_CONFIG";
                break;
            case 12294:
                errorName = "EGL_BAD_CONTEXT";
                break;
            case 12295:
                errorName = "EGL_BAD_CURRENT_SURFACE";
                break;
            case 12296:
                errorName = "EGL_BAD_DISPLAY";
                break;
            case 12297:
                errorName = "EGL_BAD_MATCH";
                break;
            case 12298:
                errorName = "EGL_BAD_NATIVE_PIXMAP";
                break;
            case 12299:
                errorName = "EGL_BAD_NATIVE_WINDOW";
                break;
            case 12300:
                errorName = "EGL_BAD_PARAMETER";
                break;
            case 12301:
                errorName = "EGL_BAD_SURFACE";
                break;
            case 12302:
                errorName = "EGL_CONTEXT_LOST";
                break;
            default:
                // Codes outside the named range are logged in hex; for example, 12303 is logged as
                // 0x300f.
                errorName = "0x" + Integer.toHexString(error);
                break;
        }
        Log.w("MapLibreSurfaceView", builder.append(errorName).toString());
    }

    /**
     * Builds a three-layer drawable whose layers are tagged background, secondary progress and
     * progress. size is a dimension resource id resolved to pixels. Each source drawable is reused
     * when it is already a BitmapDrawable exactly size pixels square; otherwise it is drawn into a
     * new ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createTiledLayerDrawable(n.L0_2 cache, Context context, int size) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(size);
        Drawable trackDrawable = cache.c(context, 2131230825);
        Drawable progressDrawable = cache.c(context, 2131230826);
        BitmapDrawable trackLayer;
        BitmapDrawable tiledLayer;
        if ((trackDrawable instanceof BitmapDrawable) && trackDrawable.getIntrinsicWidth() == dimensionPixelSize && trackDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            trackLayer = (BitmapDrawable) trackDrawable;
            // The top layer gets its own BitmapDrawable over the same bitmap, so setting REPEAT
            // tiling on it leaves the background layer untiled.
            tiledLayer = new BitmapDrawable(trackLayer.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            trackDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            trackDrawable.draw(canvas);
            trackLayer = new BitmapDrawable(bitmap);
            tiledLayer = new BitmapDrawable(bitmap);
        }
        // Only horizontal tiling is set, so the progress layer repeats along its width.
        tiledLayer.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable progressLayer;
        if ((progressDrawable instanceof BitmapDrawable) && progressDrawable.getIntrinsicWidth() == dimensionPixelSize && progressDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            progressLayer = (BitmapDrawable) progressDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            progressDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            progressDrawable.draw(canvas);
            progressLayer = new BitmapDrawable(bitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{trackLayer, progressLayer, tiledLayer});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public RequestEglHolder(r4.c_2 owner) {
        this.kind = 5;
        L3.j.e("taskRunner", owner);
        this.first = owner;
        this.sixth = v4.j.a;
    }

    /**
     * Only type 3 fills the slots, with arrays getTintList reads from second, fifth and sixth. Any
     * other type leaves every slot null.
     */
    public RequestEglHolder(int type) {
        this.kind = type;
        switch (type) {
            case 3:
                this.first = new int[]{2131230838, 2131230836, 2131230762};
                this.second = new int[]{2131230786, 2131230821, 2131230793, 2131230788, 2131230789, 2131230792, 2131230791};
                this.third = new int[]{2131230835, 2131230837, 2131230779, 2131230831, 2131230832, 2131230833, 2131230834};
                this.fourth = new int[]{2131230811, 2131230777, 2131230810};
                this.fifth = new int[]{2131230829, 2131230839};
                this.sixth = new int[]{2131230765, 2131230771, 2131230766, 2131230772};
                break;
        }
    }

    public RequestEglHolder(androidx.lifecycle.f_2 lifecycle, PageLoadRequest page, b4.d_2 coroutineScopeHolder, A0.e_2 errorHandler) {
        this.kind = 2;
        this.first = lifecycle;
        this.second = page;
        this.third = coroutineScopeHolder;
        this.fourth = errorHandler;
    }

    /**
     * Kind 0 queue state. first is the predicate nextUrl applies to each URL, and second and third
     * are the deques that reset fills. fourth tracks URLs currently queued. fifth holds URLs
     * handed out by nextUrl but not yet passed to markUrlVisited, and sixth holds finished URLs.
     */
    public RequestEglHolder(K3.l_2 alreadyHandled) {
        this.kind = 0;
        this.first = alreadyHandled;
        this.second = new kotlin.collections.ArrayDeque();
        this.third = new kotlin.collections.ArrayDeque();
        this.fourth = new HashSet();
        this.fifth = new HashSet();
        this.sixth = new HashSet();
    }

    /**
     * Kind 4 request data. headers in third and tags in fifth must be non-null, because toRequest
     * and toString dereference both.
     */
    public RequestEglHolder(o4.t_2 url, String method, o4.r_2 headers, o4.D_2 body, Map tags) {
        this.kind = 4;
        L3.j.e("url", url);
        L3.j.e("method", method);
        this.first = url;
        this.second = method;
        this.third = headers;
        this.fourth = body;
        this.fifth = tags;
    }

    /**
     * Drops any existing surface, creates a window surface for the surface view if the view is
     * still reachable, and makes it current with the stored context. Returns true only when a
     * surface exists and eglMakeCurrent succeeds.
     */
    public final boolean initSurfaceAndMakeCurrent() {
        EGL10 egl10 = (EGL10) this.second;
        if (egl10 == null) {
            Log.e("MapLibreSurfaceView", "egl not initialized");
            return false;
        }
        EGLDisplay eGLDisplay = (EGLDisplay) this.third;
        if (eGLDisplay == null) {
            Log.e("MapLibreSurfaceView", "eglDisplay not initialized");
            return false;
        }
        EGLConfig eGLConfig = (EGLConfig) this.fifth;
        if (eGLConfig == null) {
            Log.e("MapLibreSurfaceView", "mEglConfig not initialized");
            return false;
        }
        // Destroying first keeps at most one window surface per holder before fourth is replaced.
        destroySurface();
        T4.b_2 surfaceView = (T4.b_2) ((WeakReference) this.first).get();
        if (surfaceView != null) {
            this.fourth = surfaceView.j.createWindowSurface(egl10, eGLDisplay, eGLConfig, surfaceView.getHolder());
        } else {
            this.fourth = null;
        }
        EGLSurface eGLSurface = (EGLSurface) this.fourth;
        if (eGLSurface != null && eGLSurface != EGL10.EGL_NO_SURFACE) {
            if (!egl10.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, (EGLContext) this.sixth)) {
                logEglFailure(egl10.eglGetError(), "eglMakeCurrent");
                return false;
            }
            return true;
        }
        // A missing surface returns false; only EGL_BAD_NATIVE_WINDOW gets its own log line. The
        // error is read even when the view was gone and no surface was requested.
        if (egl10.eglGetError() == 12299) {
            Log.e("MapLibreSurfaceView", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
        }
        return false;
    }

    /**
     * Unbinds the current surface and context before destroying the surface. It clears fourth even
     * when the view is gone and nothing was destroyed, so a second call returns at once.
     */
    public final void destroySurface() {
        EGLSurface eGLSurface;
        EGLSurface eGLSurface2 = (EGLSurface) this.fourth;
        if (eGLSurface2 == null || eGLSurface2 == (eGLSurface = EGL10.EGL_NO_SURFACE)) {
            return;
        }
        ((EGL10) this.second).eglMakeCurrent((EGLDisplay) this.third, eGLSurface, eGLSurface, EGL10.EGL_NO_CONTEXT);
        T4.b_2 surfaceView = (T4.b_2) ((WeakReference) this.first).get();
        if (surfaceView != null) {
            surfaceView.j.destroySurface((EGL10) this.second, (EGLDisplay) this.third, (EGLSurface) this.fourth);
        }
        this.fourth = null;
    }

    /**
     * Drops URLs that T3.l_2.v0 rejects and any URL already queued, in flight or finished. Because
     * fourth spans both deques, enqueueing the same URL into second and then into third leaves it
     * only in second.
     */
    public final void enqueueLast(kotlin.collections.ArrayDeque queue, String url) {
        HashSet visitedSet = (HashSet) this.fourth;
        if (T3.l_2.v0(url) || visitedSet.contains(url) || ((HashSet) this.sixth).contains(url) || ((HashSet) this.fifth).contains(url)) {
            return;
        }
        visitedSet.add(url);
        queue.addLast(url);
    }

    /**
     * Unlike enqueueLast, this does not check the queued set; discardUrls removes the URL from its
     * deque before calling, so the URL is not queued twice.
     */
    public final void enqueueFirst(kotlin.collections.ArrayDeque queue, String url) {
        if (T3.l_2.v0(url) || ((HashSet) this.sixth).contains(url) || ((HashSet) this.fifth).contains(url)) {
            return;
        }
        ((HashSet) this.fourth).add(url);
        queue.addFirst(url);
    }

    /**
     * Clears every deque and set, then refills them in list order while dropping duplicates. For
     * example, missing [a, a, b] and redirect [b, c] give second [a, b] and third [c].
     */
    public final synchronized void reset(List missing, List redirect) {
        ((kotlin.collections.ArrayDeque) this.second).clear();
        ((kotlin.collections.ArrayDeque) this.third).clear();
        ((HashSet) this.fourth).clear();
        ((HashSet) this.fifth).clear();
        ((HashSet) this.sixth).clear();
        Iterator it = missing.iterator();
        while (it.hasNext()) {
            enqueueLast((kotlin.collections.ArrayDeque) this.second, (String) it.next());
        }
        Iterator it2 = redirect.iterator();
        while (it2.hasNext()) {
            enqueueLast((kotlin.collections.ArrayDeque) this.third, (String) it2.next());
        }
    }

    /**
     * Moves the URL from in flight to finished, which lets isIdle become true and makes later
     * enqueues of it no-ops.
     */
    public final synchronized void markUrlVisited(String url) {
        L3.j.e("url", url);
        ((HashSet) this.fifth).remove(url);
        ((HashSet) this.sixth).add(url);
    }

    /**
     * Moves each listed URL that is still queued to the front of second, whichever deque held it.
     * URLs that are in flight, finished or not queued are left alone. URLs are handled in turn, so
     * for [x, y] second then starts with y, x.
     */
    public final synchronized void discardUrls(ArrayList redirect) {
        Iterator it = redirect.iterator();
        while (it.hasNext()) {
            String url = (String) it.next();
            if (!T3.l_2.v0(url) && !((HashSet) this.sixth).contains(url) && !((HashSet) this.fifth).contains(url)) {
                if (((kotlin.collections.ArrayDeque) this.third).remove(url)) {
                    ((HashSet) this.fourth).remove(url);
                    enqueueFirst((kotlin.collections.ArrayDeque) this.second, url);
                } else if (((kotlin.collections.ArrayDeque) this.second).remove(url)) {
                    ((HashSet) this.fourth).remove(url);
                    enqueueFirst((kotlin.collections.ArrayDeque) this.second, url);
                }
            }
        }
    }

    /**
     * True only when both deques are empty and no URL is in flight; finished URLs do not count.
     */
    public final synchronized boolean isIdle() {
        return ((kotlin.collections.ArrayDeque) this.second).isEmpty() && ((kotlin.collections.ArrayDeque) this.third).isEmpty() && ((HashSet) this.fifth).isEmpty();
    }

    /**
     * Pops from the front until it finds a URL that is neither in flight nor finished and that the
     * predicate in first returns false for. That URL is marked in flight and returned. URLs the
     * predicate returns true for are marked finished and passed over. Returns null once the deque
     * is empty.
     */
    public final String nextUrl(kotlin.collections.ArrayDeque queue) {
        String str;
        HashSet skipped = (HashSet) this.fifth;
        HashSet deferred = (HashSet) this.sixth;
        while (true) {
            str = null;
            if (!queue.isEmpty()) {
                str = (String) queue.removeFirst();
            }
            if (str == null) {
                return null;
            }
            ((HashSet) this.fourth).remove(str);
            if (deferred.contains(str) || skipped.contains(str)) {
                continue;
            } else {
                if ((Boolean) ((K3.l_2) this.first).j(str)) {
                    deferred.add(str);
                } else {
                    skipped.add(str);
                    return str;
                }
            }
        }
    }

    /**
     * Sets second to the EGL object, third to the default display, fifth to the config the surface
     * view chooses and sixth to the context it creates. Each failure logs and returns early. When
     * the view is gone, config and context become null and the context check logs a failure.
     */
    public final void initEgl() {
        try {
            EGL10 egl10 = (EGL10) EGLContext.getEGL();
            this.second = egl10;
            EGLDisplay eglGetDisplay = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            this.third = eglGetDisplay;
            if (eglGetDisplay == EGL10.EGL_NO_DISPLAY) {
                Log.e("MapLibreSurfaceView", "eglGetDisplay failed");
                return;
            }
            int[] version = new int[2];
            if (!((EGL10) this.second).eglInitialize(eglGetDisplay, version)) {
                Log.e("MapLibreSurfaceView", "eglInitialize failed");
                return;
            }
            T4.b_2 surfaceView = (T4.b_2) ((WeakReference) this.first).get();
            if (surfaceView == null) {
                this.fifth = null;
                this.sixth = null;
            } else {
                EGLConfig chooseConfig = surfaceView.h.chooseConfig((EGL10) this.second, (EGLDisplay) this.third);
                this.fifth = chooseConfig;
                if (chooseConfig == null) {
                    Log.e("MapLibreSurfaceView", "failed to select an EGL configuration");
                    return;
                }
                this.sixth = surfaceView.i.createContext((EGL10) this.second, (EGLDisplay) this.third, chooseConfig);
            }
            EGLContext eglContext = (EGLContext) this.sixth;
            if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
                this.sixth = null;
                Log.e("MapLibreSurfaceView", "createContext failed");
                return;
            }
        } catch (Exception e) {
            Log.e("MapLibreSurfaceView", "createContext failed: ", e);
        }
        // Reached on success or after a caught exception, but not after an early return, which
        // leaves fourth unchanged.
        this.fourth = null;
    }

    /**
     * Tags are copied into a fresh LinkedHashMap, so later changes through the builder leave this
     * holder's map untouched.
     */
    public final B2.d_2 toRequest() {
        B2.d_2 requestBuilder = new B2.d_2();
        requestBuilder.f = new LinkedHashMap();
        requestBuilder.b = (o4.t_2) this.first;
        requestBuilder.c = (String) this.second;
        requestBuilder.e = (o4.D_2) this.fourth;
        Map map = (Map) this.fifth;
        requestBuilder.f = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
        requestBuilder.d = ((o4.r_2) this.third).c();
        return requestBuilder;
    }

    @Override
    public final String toString() {
        // Only kind 4 is formatted here, and empty headers or tags are omitted. For example, two
        // headers A:1 and B:2 with no tags end the text with ", headers=[A:1, B:2]}".
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder();
                sb.append("Request{method=");
                sb.append((String) this.second);
                sb.append(", url=");
                sb.append((o4.t_2) this.first);
                o4.r_2 headers = (o4.r_2) this.third;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator it = headers.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        kotlin.Pair pair = (kotlin.Pair) it.next();
                        String str = (String) pair.getFirst();
                        String str2 = (String) pair.getSecond();
                        if (i > 0) {
                            sb.append(", ");
                        }
                        sb.append(str);
                        sb.append(':');
                        sb.append(str2);
                        i = i + 1;
                    }
                    sb.append(']');
                }
                Map map = (Map) this.fifth;
                if (!map.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(map);
                }
                sb.append('}');
                return sb.toString();
        }
        return super.toString();
    }
}
