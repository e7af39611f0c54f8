/*
 * Groups static helpers with an abstract base for single-statement database writes. The largest
 * group runs an article overlay: showArticleOverlay finds the hosting activity, creates or reuses
 * a full-screen container in its content view, and adds a PageDrawerFragment to it.
 * findTopOverlayFragment, removeOverlayFragment, removeAllOverlayFragments and hideOverlay find,
 * remove and hide that overlay again; hideOverlay detaches the container, so the next show builds
 * a new one. Other helpers probe image headers with a list of readers, rewinding between readers,
 * decide whether an HTTP response may be cached, validate headers, compute GeoJSON bounds, clamp
 * numbers and check arguments. Subclasses supply the statement text and the parameter binding that
 * executeStatement and insertAndGetRowId run.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import app.cleanup.ZoomCalculator;
import app.news.SQLiteUtils;
import app.page2.PageDrawerFragment;
import app.page2.RequestEglHolder;
import app.util.CompatUtils;

import buffers.ByteBufferUtils;

import builders.LoadResult;
import builders.ResultCounter;

import collections.ListUtils;

import com.bumptech.glide.load.ImageHeaderParser;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.page.PageActivity;

import common.Telemetry;
import common.TitledItem;
import common.ViewInfo;

import fragments.BaseFragment;
import fragments.FragmentRegistry;
import fragments.TransactionRecord;

import functions.Action;

import http.CacheControl;
import http.Headers;
import http.Response;

import httputil.Strings;

import image.decode.RewindableInputStream;

import layout.ViewRect;

import logging.AppLogger;

import runtime.BooleanHolder;
import runtime.Intrinsics;

import strings.StringExt;

import textutil.AccessibilityText;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.GeometryCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.MultiPoint;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

public abstract class OverlayUtils {
    public static Field firstField;
    public static boolean firstFieldLookedUp;
    public static Class cachedClass;
    public static boolean cachedClassLookedUp;
    public static Field secondField;
    public static boolean secondFieldLookedUp;
    public static Field thirdField;
    public static boolean thirdFieldLookedUp;

    /**
     * Tries each reader in list order and returns the first type other than UNKNOWN. Returns
     * UNKNOWN for a null buffer or an empty list.
     */
    public static final ImageHeaderParser.ImageType getImageTypeFromBuffer(List list, ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parseType;
            try {
                parseType = ((imaging.ImageHeaderReader) list.get(i)).parseType(byteBuffer);
            } finally {
                AtomicReference bufferRef = ByteBufferUtils.bufferRef;
                // Rewind the buffer for the next parser
                ((Buffer) byteBuffer).position(0);
            }
            if (parseType != ImageHeaderParser.ImageType.UNKNOWN) {
                return parseType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Decides whether a response may be stored. It checks the status code, then the response's
     * no-store, then the request's no-store; any one of them can veto.
     */
    public static final boolean isCacheable(Response response, RequestEglHolder requestEglHolder) {
        Intrinsics.checkParameter("request", requestEglHolder);
        int i = response.code;
        // Some status codes are cacheable by default; 302 and 307 need explicit freshness headers
        checkExpires:
        if (i != 200 && i != 410 && i != 414 && i != 501 && i != 203 && i != 204) {
            if (i != 307) {
                // 308, 404 and 405, and 300 and 301 below, also skip the freshness check. Any code
                // not listed, such as 500, returns false at once.
                if (i == 308 || i == 404 || i == 405) {
                    break checkExpires;
                }
                switch (i) {
                    case 300:
                    case 301:
                        break checkExpires;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // Reached only for 302 and 307. One of Expires, a max-age, public or private is
            // enough. For example, a 302 carrying only "Cache-Control: private" passes, while a
            // bare 302 returns false.
            if (Response.header("Expires", response) == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                return false;
            }
        }
        if (response.cacheControl().noStore) {
            return false;
        }
        // The request's parsed Cache-Control is kept in the holder's sixth slot, so its headers are parsed once
        // per request and reused.
        CacheControl requestCacheControl = (CacheControl) requestEglHolder.sixth;
        if (requestCacheControl == null) {
            CacheControl cacheControl = CacheControl.DEFAULT;
            // The request headers are parsed only on the first call. Later calls reuse the value
            // stored in sixth.
            requestCacheControl = ZoomCalculator.parseCacheControl((Headers) requestEglHolder.third);
            requestEglHolder.sixth = requestCacheControl;
        }
        return !requestCacheControl.noStore;
    }

    /**
     * Throws ArgumentException with the given message when the condition is false.
     */
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new ArgumentException(str);
        }
    }

    public static void checkTrue(boolean z) {
        if (!z) {
            throw new ArgumentException("Must be true");
        }
    }

    /**
     * Builds the rectangle from the view's on-screen position, not its position in its parent. For
     * example, location (10, 20) with size 100x50 gives left 10, top 20, right 110, bottom 70,
     * width 100, height 50.
     */
    public static final ViewRect captureViewRect(View view, String str) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new ViewRect(str, location[0], location[1], view.getWidth() + location[0], location[1] + view.getHeight(), view.getWidth(), view.getHeight());
    }

    /**
     * Null and "" both fail. A string of spaces passes because it is not trimmed.
     */
    public static void checkNotEmpty(String str) {
        if (str == null || str.length() == 0) {
            throw new ArgumentException("String must not be empty");
        }
    }

    public static void checkNotEmptyWithMessage(String str, String str2) {
        if (str == null || str.length() == 0) {
            throw new ArgumentException(str2);
        }
    }

    /**
     * Same test as checkNotEmpty, but the message names the parameter given in str2.
     */
    public static void checkNotEmptyNamed(String str, String str2) {
        if (str == null || str.length() == 0) {
            throw new ArgumentException(AccessibilityText.concat("The '", str2, "' parameter must not be empty."));
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new ArgumentException("Object must not be null");
        }
    }

    /**
     * The parameter name comes first and the checked object second, the reverse of
     * checkNotEmptyNamed's order.
     */
    public static void checkNotNullNamed(String str, Object obj) {
        if (obj == null) {
            throw new ArgumentException(AccessibilityText.concat("The parameter '", str, "' must not be null."));
        }
    }

    /**
     * Builds Headers from alternating name and value strings. Every entry is trimmed before
     * validation, so the stored strings are the trimmed ones.
     */
    public static final Headers headersOf(String... strArr) {
        if (strArr.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // The loop below writes the trimmed strings into a copy, so the caller's array is never
        // changed.
        String[] trimmed = (String[]) strArr.clone();
        int length = trimmed.length;
        for (int i = 0; i < length; i++) {
            String str = trimmed[i];
            if (str == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            trimmed[i] = StringExt.trim(str).toString();
        }
        // The loop below visits pairs (0,1), (2,3) and so on, and stops when i2 equals lastIndex.
        // With four entries the names sit at 0 and 2. The negative check lets an empty argument
        // list skip validation.
        int lastIndex = CompatUtils.roundDownToStep(0, trimmed.length - 1, 2);
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                String str2 = trimmed[i2];
                String str3 = trimmed[i2 + 1];
                checkHeaderName(str2);
                checkHeaderValue(str3, str2);
                if (i2 == lastIndex) {
                    break;
                }
                i2 += 2;
            }
        }
        return new Headers(trimmed);
    }

    /**
     * Returns the most recently added overlay fragment that is still attached and not being
     * removed, or null. Scanning the filtered list from its end finds the newest first.
     */
    public static final PageDrawerFragment findTopOverlayFragment(AppCompatActivity host) {
        Iterable fragments = host.getSupportFragmentManager().getFragments();
        Intrinsics.checkExpressionValue("getFragments(...)", fragments);
        ArrayList arrayList = new ArrayList();
        for (Object obj : fragments) {
            if (obj instanceof PageDrawerFragment) {
                arrayList.add(obj);
            }
        }
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        while (true) {
            if (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                PageDrawerFragment pageDrawerFragment = (PageDrawerFragment) previous;
                if (pageDrawerFragment.isAdded() && !pageDrawerFragment.isRemoving()) {
                    return (PageDrawerFragment) previous;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * The step must be positive; its sign is taken from the range's own direction. For example,
     * step 2 on a range from 10 down to 1 with step -1 gives 10, 8, 6, 4, 2.
     */
    public static final ranges.IntProgression withStep(int i, ranges.IntRange intRange) {
        Intrinsics.checkParameter("<this>", intRange);
        if (i <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + i + ".");
        }
        int i2 = intRange.first;
        int i3 = intRange.last;
        if (intRange.step <= 0) {
            i = -i;
        }
        return new ranges.IntProgression(i2, i3, i);
    }

    /**
     * Returns true only when a new overlay fragment was committed and its container shown. It
     * returns false without side effects when no AppCompatActivity is found, when the host is a
     * PageActivity, or when an overlay is already open.
     */
    public static final boolean showArticleOverlay(Context context, Intent intent) {
        while (true) {
            // Unwraps ContextWrapper layers until an Activity is reached. A chain that ends in a
            // non-Activity context yields null.
            if (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                if (!(context instanceof Activity)) {
                    context = null;
                }
                break;
            }
        }
        Activity activity = (Activity) context;
        AppCompatActivity host = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (host == null || (host instanceof PageActivity)) {
            return false;
        }
        if (findTopOverlayFragment(host) != null) {
            return false;
        }
        Telemetry.prepare(host);
        // Reuses an existing container when one is found. Otherwise it builds a full-size one (-1,
        // -1 is match-parent), adds it to the activity's content view and starts it hidden. It is
        // clickable and focusable so touches do not fall through to the views beneath.
        FrameLayout frameLayout = (FrameLayout) host.findViewById(R.id.osrsOverlayContainer);
        if (frameLayout == null) {
            ViewGroup viewGroup = (ViewGroup) host.findViewById(android.R.id.content);
            if (viewGroup == null) {
                throw new IllegalStateException("Activity content view is missing");
            }
            FrameLayout frameLayout2 = new FrameLayout(host);
            frameLayout2.setId(R.id.osrsOverlayContainer);
            frameLayout2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            frameLayout2.setBackgroundColor(0);
            frameLayout2.setElevation(0.0f);
            frameLayout2.setClickable(true);
            frameLayout2.setFocusable(true);
            frameLayout2.setClipChildren(false);
            frameLayout2.setClipToPadding(false);
            frameLayout2.setVisibility(View.GONE);
            viewGroup.addView(frameLayout2);
            frameLayout = frameLayout2;
        }
        // Clears any leftover translation and alpha so the overlay always starts from a neutral
        // position.
        frameLayout.setTranslationX(0.0f);
        frameLayout.setAlpha(1.0f);
        frameLayout.setBackgroundColor(0);
        // The nanoTime suffix makes each tag distinct, so the failure path below finds only the
        // fragment added by this call.
        String tag = AccessibilityText.appendLong(System.nanoTime(), "osrs-article-overlay-");
        PageDrawerFragment pageDrawerFragment = new PageDrawerFragment();
        Bundle extras = intent.getExtras();
        // Intent extras become the fragment arguments. An empty Bundle is used when the intent has
        // none, so arguments are never null.
        if (extras == null) {
            extras = new Bundle();
        }
        pageDrawerFragment.setArguments(extras);
        try {
            androidx.fragment.app.FragmentManager fragmentManager = host.getSupportFragmentManager();
            TransactionRecord transaction = new TransactionRecord(fragmentManager);
            transaction.addOp(frameLayout.getId(), pageDrawerFragment, tag, 1);
            transaction.commit();
            // The container is shown only after the commit call returned without
            // throwing.
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.setClickable(true);
            frameLayout.setFocusable(true);
            frameLayout.setFocusableInTouchMode(true);
            frameLayout.bringToFront();
            frameLayout.requestFocus();
            return true;
        } catch (Throwable th) {
            SimpleDateFormat dateFormat = AppLogger.dateFormat;
            AppLogger.error("osrsArticleOverlayPresenter: overlay present failed", th);
            try {
                androidx.fragment.app.Fragment existing = host.getSupportFragmentManager().findFragmentByTag(tag);
                if (existing != null) {
                    androidx.fragment.app.FragmentManager fragmentManager2 = host.getSupportFragmentManager();
                    TransactionRecord transaction2 = new TransactionRecord(fragmentManager2);
                    transaction2.remove(existing);
                    transaction2.commit();
                }
            } catch (Throwable unused) {
            }
            return false;
        }
    }

    /**
     * Returns an immutable one-element set from Collections.singleton.
     */
    public static final Set singletonSet(Object obj) {
        Set setSingleton = Collections.singleton(obj);
        Intrinsics.checkExpressionValue("singleton(...)", setSingleton);
        return setSingleton;
    }

    /**
     * Returns the range from i up to but not including i2. For example, (0, 3) gives 0..2. When i2
     * is Integer.MIN_VALUE, i2 - 1 would overflow, so the empty range is returned instead.
     */
    public static final ranges.IntRange rangeUntil(int i, int i2) {
        return i2 <= Integer.MIN_VALUE ? ranges.IntRange.EMPTY : new ranges.IntRange(i, i2 - 1, 1);
    }

    /**
     * The action, when given, takes priority and its result is appended. Otherwise a CharSequence
     * or null is appended directly (StringBuilder writes null as "null"), a Character as a single
     * char, and anything else through toString.
     */
    public static void appendElement(StringBuilder sb, Object obj, Action action) throws IOException {
        if (action != null) {
            sb.append((CharSequence) action.invoke(obj));
            return;
        }
        if (obj == null || obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
            return;
        }
        if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
            return;
        }
        sb.append((CharSequence) obj.toString());
    }

    /**
     * Trims, then adds a period unless the text already ends in '.', '!' or '?'. "Hello " becomes
     * "Hello.", "Done!" stays as it is, and blank input returns "".
     */
    public static final String ensureSentenceEnd(String str) {
        String string = StringExt.trim(str).toString();
        if (string.length() == 0) {
            return "";
        }
        return ListUtils.setOf(new Character[]{'.', '!', '?'}).contains(StringExt.lastChar(string)) ? string : string.concat(".");
    }

    /**
     * Returns {minLongitude, minLatitude, maxLongitude, maxLatitude}. Each geometry type is
     * flattened into a list of Points, however deeply its coordinates are nested. Any unsupported
     * type throws.
     */
    public static final double[] getBoundingBox(Geometry geometry) {
        if (geometry instanceof Point) {
            ArrayList arrayList0 = new ArrayList();
            arrayList0.add((Point) geometry);
            return computeBounds(arrayList0);
        }
        if (geometry instanceof MultiPoint) {
            ArrayList arrayList = new ArrayList();
            MultiPoint multiPoint = (MultiPoint) geometry;
            arrayList.addAll(multiPoint.coordinates());
            return computeBounds(arrayList);
        }
        if (geometry instanceof LineString) {
            ArrayList arrayList2 = new ArrayList();
            LineString lineString = (LineString) geometry;
            arrayList2.addAll(lineString.coordinates());
            return computeBounds(arrayList2);
        }
        if (geometry instanceof MultiLineString) {
            MultiLineString multiLineString = (MultiLineString) geometry;
            ArrayList arrayList3 = new ArrayList();
            for (int i = 0; i < multiLineString.coordinates().size(); i++) {
                arrayList3.addAll((Collection) multiLineString.coordinates().get(i));
            }
            return computeBounds(arrayList3);
        }
        if (geometry instanceof Polygon) {
            Polygon polygon = (Polygon) geometry;
            ArrayList arrayList4 = new ArrayList();
            for (int i2 = 0; i2 < polygon.coordinates().size(); i2++) {
                for (int i3 = 0; i3 < ((List) polygon.coordinates().get(i2)).size(); i3++) {
                    arrayList4.add(((List) polygon.coordinates().get(i2)).get(i3));
                }
            }
            return computeBounds(arrayList4);
        }
        if (geometry instanceof MultiPolygon) {
            MultiPolygon multiPolygon = (MultiPolygon) geometry;
            ArrayList arrayList5 = new ArrayList();
            int i4 = 0;
            while (i4 < multiPolygon.coordinates().size()) {
                int i5 = 0;
                while (i5 < ((List) multiPolygon.coordinates().get(i4)).size()) {
                    int i6 = 0;
                    while (i6 < ((List) ((List) multiPolygon.coordinates().get(i4)).get(i5)).size()) {
                        arrayList5.add(((List) ((List) multiPolygon.coordinates().get(i4)).get(i5)).get(i6));
                        i6++;
                    }
                    i5++;
                }
                i4++;
            }
            return computeBounds(arrayList5);
        }
        // Each child's box is turned into its four corner points, and the bounds of all corners
        // are taken. For example, child boxes [0,0,1,1] and [2,-1,3,0] combine to [0,-1,3,1].
        if (geometry instanceof GeometryCollection) {
            ArrayList arrayList6 = new ArrayList();
            Iterator it = ((GeometryCollection) geometry).geometries().iterator();
            while (it.hasNext()) {
                double[] bounds = getBoundingBox((Geometry) it.next());
                arrayList6.add(Point.fromLngLat(bounds[0], bounds[1]));
                arrayList6.add(Point.fromLngLat(bounds[2], bounds[1]));
                arrayList6.add(Point.fromLngLat(bounds[2], bounds[3]));
                arrayList6.add(Point.fromLngLat(bounds[0], bounds[3]));
            }
            MultiPoint corners = MultiPoint.fromLngLats(arrayList6);
            ArrayList arrayList7 = new ArrayList();
            arrayList7.addAll(corners.coordinates());
            return computeBounds(arrayList7);
        }
        throw new RuntimeException("Unknown geometry class: " + ((Object) geometry.getClass()));
    }

    /**
     * Starts from infinities so the first point always replaces them. An empty list returns
     * {+Infinity, +Infinity, -Infinity, -Infinity}. Points (1,5) and (3,2) give [1,2,3,5].
     */
    public static final double[] computeBounds(ArrayList arrayList) {
        double[] dArr = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Point point = (Point) it.next();
            if (dArr[0] > point.longitude()) {
                dArr[0] = point.longitude();
            }
            if (dArr[1] > point.latitude()) {
                dArr[1] = point.latitude();
            }
            if (dArr[2] < point.longitude()) {
                dArr[2] = point.longitude();
            }
            if (dArr[3] < point.latitude()) {
                dArr[3] = point.latitude();
            }
        }
        return dArr;
    }

    /**
     * Seals the counter before reading count. Zero results map to the shared LoadResult.EMPTY
     * instead of the given result.
     */
    public static final LoadResult getIfNonEmpty(LoadResult loadResult) {
        ResultCounter resultCounter = loadResult.counter;
        resultCounter.seal();
        return resultCounter.count > 0 ? loadResult : LoadResult.EMPTY;
    }

    /**
     * Only the characters '!' through '~' (0x21 to 0x7E) are allowed. Spaces, control characters
     * and non-ASCII characters throw, and the message gives the hex code and the index.
     */
    public static void checkHeaderName(String str) {
        if (str.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('!' > charAt || charAt >= 127) {
                String message = Strings.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Allows tab and 0x20 through 0x7E, so unlike names, values may contain spaces. The value is
     * left out of the message when Strings.isSensitive reports the header name as sensitive.
     */
    public static void checkHeaderValue(String str, String str2) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
                String message = new StringBuilder()
                        .append(Strings.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt), Integer.valueOf(i), str2))
                        .append(Strings.isSensitive(str2) ? "" : ": ".concat(str)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * With no pending throwable, an IOException from close propagates, thrown unchecked. With one,
     * any failure from close is handed to Telemetry.addSuppressed with the pending throwable and
     * not thrown. A null closeable does nothing.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable th) {
        if (closeable != null) {
            if (th == null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    throw rethrowUnchecked(e);
                }
                return;
            }
            try {
                closeable.close();
            } catch (Throwable th2) {
                Telemetry.addSuppressed(th, th2);
            }
        }
    }

    /**
     * Clamps the value into [min, max] and throws when min exceeds max. For example, (15, 0, 10)
     * gives 10 and (-3, 0, 10) gives 0. The float, int and long versions below follow the same
     * rule.
     */
    public static final double coerceInDouble(double d2, double d3, double d4) {
        if (d3 > d4) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d4 + " is less than minimum " + d3 + ".");
        }
        return d2 < d3 ? d3 : d2 > d4 ? d4 : d2;
    }

    public static final float coerceInFloat(float f2, float f3, float f4) {
        if (f3 > f4) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f4 + " is less than minimum " + f3 + ".");
        }
        return f2 < f3 ? f3 : f2 > f4 ? f4 : f2;
    }

    public static final int coerceInInt(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    /**
     * Clamps into the range's first and last values and throws for an empty range. For example, 12
     * with 1..10 gives 10.
     */
    public static final int coerceInRange(int i, ranges.IntRange intRange) {
        Intrinsics.checkParameter("range", intRange);
        int i2 = intRange.last;
        int i3 = intRange.first;
        if (!intRange.isEmpty()) {
            return i < i3 ? i3 : i > i2 ? i2 : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + intRange + '.');
    }

    public static final long coerceInLong(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + ".");
        }
        return j < j2 ? j2 : j > j3 ? j3 : j;
    }

    /**
     * Creates the ViewModel through its no-argument constructor. Reflection failures are wrapped
     * in a RuntimeException naming the class. An InvocationTargetException is rethrown as it is,
     * unwrapped, without being declared.
     */
    public static final ViewModel createInstance(Class cls) {
        try {
            Object instance = cls.getDeclaredConstructor(null).newInstance(null);
            Intrinsics.checkNotNull(instance);
            return (ViewModel) instance;
        } catch (InstantiationException e2) {
            throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e2);
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e3);
        } catch (IllegalAccessException e4) {
            throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e4);
        } catch (InvocationTargetException e5) {
            throw rethrowUnchecked(e5);
        }
    }

    /**
     * Cancels any running animation and resets translation and alpha before hiding, so a
     * half-finished exit animation cannot leave the view offset. It then detaches the container,
     * so showArticleOverlay builds a fresh one next time.
     */
    public static final void hideOverlay(AppCompatActivity host) {
        View container = host.findViewById(R.id.osrsOverlayContainer);
        if (container != null) {
            container.animate().cancel();
            container.setTranslationX(0.0f);
            container.setAlpha(1.0f);
            container.setVisibility(View.GONE);
            container.setClickable(false);
            container.setFocusable(false);
            ViewParent parent = container.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(container);
            }
        }
    }

    /**
     * Walks the tree depth-first and stores matches in the holders' value fields. A later match
     * overwrites an earlier one, so each holder ends up with the last ImageView or TextView in
     * traversal order. ImageView is checked first, and neither kind is searched further.
     */
    public static final void findImageAndTextViews(BooleanHolder booleanHolder, BooleanHolder booleanHolder2, View view) {
        if (view instanceof ImageView) {
            booleanHolder.value = view;
            return;
        }
        if (view instanceof TextView) {
            booleanHolder2.value = view;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    findImageAndTextViews(booleanHolder, booleanHolder2, childAt);
                    i++;
                } else {
                    // A null child inside the reported child count is treated as an index error.
                    throw new IndexOutOfBoundsException();
                }
            }
        }
    }

    /**
     * Removes only the topmost overlay. executePendingTransactions runs the removal now, so the
     * lookup that follows sees it. The container is hidden only when no overlay fragment is left,
     * so stacked overlays stay visible.
     */
    public static final void removeOverlayFragment(AppCompatActivity host) {
        PageDrawerFragment topFragment = findTopOverlayFragment(host);
        if (topFragment == null) {
            return;
        }
        androidx.fragment.app.FragmentManager fragmentManager = host.getSupportFragmentManager();
        TransactionRecord transaction = new TransactionRecord(fragmentManager);
        transaction.remove(topFragment);
        transaction.commit();
        fragmentManager.executePendingTransactions();
        if (findTopOverlayFragment(host) == null) {
            hideOverlay(host);
        }
    }

    /**
     * Removes every attached overlay fragment that is not already being removed, all in one
     * transaction, and then hides the container. When none is found, the container is hidden
     * straight away.
     */
    public static final void removeAllOverlayFragments(AppCompatActivity host) {
        Iterable fragments = host.getSupportFragmentManager().getFragments();
        Intrinsics.checkExpressionValue("getFragments(...)", fragments);
        ArrayList arrayList = new ArrayList();
        for (Object obj : fragments) {
            if (obj instanceof PageDrawerFragment) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            PageDrawerFragment pageDrawerFragment = (PageDrawerFragment) obj2;
            if (pageDrawerFragment.isAdded() && !pageDrawerFragment.isRemoving()) {
                arrayList2.add(obj2);
            }
        }
        if (arrayList2.isEmpty()) {
            hideOverlay(host);
            return;
        }
        androidx.fragment.app.FragmentManager fragmentManager = host.getSupportFragmentManager();
        TransactionRecord transaction = new TransactionRecord(fragmentManager);
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            transaction.remove((PageDrawerFragment) it.next());
        }
        transaction.commit();
        hideOverlay(host);
    }

    /**
     * Searches for the first child whose class simple name contains "MenuView". A match that is
     * not a ViewGroup returns null and ends the search.
     */
    public static final ViewGroup findNavigationMenuView(ViewGroup viewGroup) {
        ViewGroup nestedMenuView;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt != null) {
                if (StringExt.contains(childAt.getClass().getSimpleName(), "MenuView", false)) {
                    return childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
                }
                // Children whose name contains "BottomNavigation" are always searched. Other
                // ViewGroups are searched only when they have more than one child, which skips
                // single-child wrappers.
                if (!StringExt.contains(childAt.getClass().getSimpleName(), "BottomNavigation", false) || !(childAt instanceof ViewGroup)) {
                    if ((childAt instanceof ViewGroup) && ((ViewGroup) childAt).getChildCount() > 1 && (nestedMenuView = findNavigationMenuView((ViewGroup) childAt)) != null) {
                        return nestedMenuView;
                    }
                } else {
                    ViewGroup navigationMenuView = findNavigationMenuView((ViewGroup) childAt);
                    if (navigationMenuView != null) {
                        return navigationMenuView;
                    }
                }
            } else {
                throw new IndexOutOfBoundsException();
            }
        }
        // When no named match exists, a group with several children is taken as the menu itself.
        if (viewGroup.getChildCount() > 1) {
            return viewGroup;
        }
        return null;
    }

    public static final TitledItem toTitledItem(ViewInfo viewInfo) {
        Intrinsics.checkParameter("<this>", viewInfo);
        return new TitledItem(viewInfo.type, viewInfo.title);
    }

    /**
     * Like getImageType, but returns the first orientation other than -1. It returns -1 for a null
     * stream or when every reader returns -1.
     */
    public static final int getImageOrientation(List list, InputStream inputStream, memory.ArrayPool arrayPool) {
        try {
            if (inputStream == null) {
                return -1;
            }
            // A stream without mark support is wrapped so it can be rewound. mark allows up to
            // 5242880 bytes to be read before reset.
            if (!inputStream.markSupported()) {
                inputStream = new RewindableInputStream(inputStream, arrayPool);
            }
            inputStream.mark(5242880);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                try {
                    int orientation = ((imaging.ImageHeaderReader) list.get(i)).parseOrientation(inputStream, arrayPool);
                    if (orientation != -1) {
                        return orientation;
                    }
                } finally {
                    // Each reader starts from the marked position, even if the reader before it
                    // threw.
                    inputStream.reset();
                }
            }
            return -1;
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Throws when the key is missing or maps to a non-Bundle value, so callers never receive null.
     */
    public static final Bundle getRequiredBundle(String str, Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 != null) {
            return bundle2;
        }
        throw new IllegalArgumentException(AccessibilityText.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Returns the first type other than UNKNOWN from the readers, in list order. An IOException is
     * rethrown unchecked without being declared.
     */
    public static final ImageHeaderParser.ImageType getImageType(List list, InputStream inputStream, memory.ArrayPool arrayPool) {
        try {
            if (inputStream == null) {
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
            if (!inputStream.markSupported()) {
                inputStream = new RewindableInputStream(inputStream, arrayPool);
            }
            inputStream.mark(5242880);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                try {
                    ImageHeaderParser.ImageType type = ((imaging.ImageHeaderReader) list.get(i)).parseType(inputStream);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    inputStream.reset();
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * A null object writes nothing. The string from getTableName() is passed to prepare as the
     * statement text. bind fills in the parameters before a single step. The statement is closed
     * on both paths; on failure, close errors are attached to the original error, which is then
     * rethrown.
     */
    public void executeStatement(sqlite.ResultEvent resultEvent, Object obj) {
        Intrinsics.checkParameter("connection", resultEvent);
        if (obj == null) {
            return;
        }
        sqlite.ResultStatement statement = resultEvent.prepare(getTableName());
        try {
            bind(statement, obj);
            statement.step();
        } catch (Throwable th) {
            com.bumptech.glide.CloseUtils.closeWithSuppressed(statement, th);
            throw th;
        }
        com.bumptech.glide.CloseUtils.closeWithSuppressed(statement, null);
    }

    /**
     * Runs the same bind-and-step sequence as executeStatement. It returns -1 when the statement
     * changed no rows; otherwise it returns last_insert_rowid() read on the same connection.
     */
    public long insertAndGetRowId(sqlite.ResultEvent resultEvent, Object obj) {
        Intrinsics.checkParameter("connection", resultEvent);
        sqlite.ResultStatement statement = resultEvent.prepare(getTableName());
        try {
            bind(statement, obj);
            statement.step();
        } catch (Throwable th) {
            com.bumptech.glide.CloseUtils.closeWithSuppressed(statement, th);
            throw th;
        }
        com.bumptech.glide.CloseUtils.closeWithSuppressed(statement, null);
        if (SQLiteUtils.getChangeCount(resultEvent) == 0) {
            return -1L;
        }
        sqlite.ResultStatement rowIdStatement = resultEvent.prepare("SELECT last_insert_rowid()");
        long rowId;
        try {
            rowIdStatement.step();
            rowId = rowIdStatement.getLong(0);
        } catch (Throwable th2) {
            com.bumptech.glide.CloseUtils.closeWithSuppressed(rowIdStatement, th2);
            throw th2;
        }
        com.bumptech.glide.CloseUtils.closeWithSuppressed(rowIdStatement, null);
        return rowId;
    }

    public abstract boolean areItemsSame(diff.DiffCallback diffCallback, diff.Item item, diff.Item item2);

    public abstract boolean compare(diff.DiffCallback diffCallback, diff.Key key, diff.Key key2);

    /**
     * Returns the SQL that executeStatement and insertAndGetRowId pass to prepare.
     */
    public abstract String getTableName();

    public abstract void onRowChanged(diff.Item item, Thread thread);

    public abstract boolean valueEquals(diff.DiffCallback diffCallback, Object obj, Object obj2);

    /**
     * Writes the object's values into the prepared statement's parameters. It runs before the
     * statement is stepped.
     */
    public abstract void bind(sqlite.ResultStatement resultStatement, Object obj);

    public abstract void onUpdateRow(diff.Item item, diff.Item item2);

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrowUnchecked(e)" so the
        // compiler treats the branch as ending there.
        throw (T) thrown;
    }
}
