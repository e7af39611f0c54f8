package app.page2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.veltelix.osrswiki.page.MapData;
import com.veltelix.osrswiki.page.MapRect;
import com.veltelix.osrswiki.page.PageFragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;

/**
 * The article's native overlay handler: keeps the native map containers and side panels laid over
 * the WebView article (positioned at the rects the page reports, moved with its scroll), shows and
 * hides them, and locks the article's touch handling while a native gesture runs.
 */
public final class PageLoader {
    public final PageFragment fragment;
    /** Reading state of the article (its PageEntry and asset caches); null until a page is read. */
    public ReadingTracker tracker;
    public boolean isDestroyed;
    /** Set when the article load is cancelled: no placeholder is shown after that. */
    public boolean cancelled;

    /** Overlay containers by tag (map placeholder id), moved with the article's scroll. */
    public final Map<String, View> containers = new LinkedHashMap<>();
    /** Tags whose content has loaded. */
    public final Set<String> loadedTags = new HashSet<>();
    /** Tags the page wants shown. A container appears once its tag is both loaded and visible. */
    public final Set<String> visibleTags = new HashSet<>();
    public final Set<String> enabledPanels = new HashSet<>();
    public final Set<String> attachedPanels = new HashSet<>();
    public final Map<String, View> panelViews = new HashMap<>();
    /** Horizontal translation that moves a hidden panel off the screen. */
    public float hiddenOffset;
    public final SwipeTracker swipeTracker = new SwipeTracker();

    // Per-URL map records (keyed by the normalized map URL).
    /** Map data waiting for its map to be made. */
    public final Map<String, MapData> pendingMaps = new HashMap<>();
    public final Map<String, ArticleMapState> mapStates = new HashMap<>();
    public final MapRegistry mapRegistry = new MapRegistry();
    public final Map<String, View> mapViews = new HashMap<>();
    /** Running map loads, cancelled by cancelMap. */
    public final Map<String, Job> mapJobs = new HashMap<>();

    /** Whether the overlays are shown at all (applyVisibility). */
    public boolean overlaysVisible = true;
    /** Set while a native gesture holds the article's touches. */
    public boolean gestureLocked;
    public boolean localGesture;

    public PageLoader(PageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The page script (ArticleCache runs it once an article holding map placeholders has loaded)
     * that measures each placeholder (its rect in CSS pixels from the top of the document, and its
     * data attributes) and passes it back through this bridge, registered as NativeMapHandler.
     */
    public static final String PLACEHOLDER_SCRIPT = "Array.prototype.forEach.call(document.querySelectorAll('.mw-kartographer-map'),function(el,i){"
            + "var r=el.getBoundingClientRect(),d=el.dataset;NativeMapHandler.onMapPlaceholder('map-'+i,"
            + "JSON.stringify({x:r.left+window.scrollX,y:r.top+window.scrollY,width:r.width,height:r.height}),"
            + "JSON.stringify({lat:d.lat||null,lon:d.lon||null,zoom:d.zoom||null,plane:d.plane||null,mapId:d.mapid?parseInt(d.mapid,10):null,initiallyVisible:true}));})";

    /** From the page script (on the bridge thread): a placeholder's rect and map data as JSON, shown on the fragment's scope. */
    @JavascriptInterface
    public final void onMapPlaceholder(String placeholderId, String rectJson, String dataJson) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new MapPlaceholderLoader(this, rectJson, dataJson, placeholderId, null));
    }

    /** Shows or hides every overlay container; a shown one appears only when its tag is loaded and visible. */
    public final void applyVisibility(boolean visible, boolean animate) {
        overlaysVisible = visible;
        for (Map.Entry<String, View> entry : containers.entrySet()) {
            String tag = entry.getKey();
            View view = entry.getValue();
            boolean show = visible && loadedTags.contains(tag) && visibleTags.contains(tag);
            if (animate) {
                view.animate().alpha(show ? 1.0f : 0.0f).start();
            } else {
                view.setAlpha(show ? 1.0f : 0.0f);
            }
            view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Shows the container of the tag, if it exists and the overlays are shown. */
    public final void showContainer(String tag) {
        View view = containers.get(tag);
        if (view != null && overlaysVisible) {
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
        }
    }

    public final void showPanel(String panel) {
        View view = findPanelView(panel);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public final void hidePanel(String panel) {
        View view = panelViews.get(panel);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /** The panel's view: the stored one, else the view tagged with the panel name in the fragment's view (then stored). */
    public final View findPanelView(String panel) {
        View view = panelViews.get(panel);
        if (view == null) {
            View root = fragment.getView();
            view = root != null ? root.findViewWithTag(panel) : null;
            if (view != null) {
                panelViews.put(panel, view);
            }
        }
        return view;
    }

    /** While locked, the article's parents do not intercept the touches (a native map or panel takes them). */
    public final void setGestureLock(boolean locked, boolean local) {
        gestureLocked = locked;
        localGesture = local;
        View host = fragment.hostView;
        ViewParent parent = host != null ? host.getParent() : null;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(locked);
        }
    }

    /** Cancels the running load of the map at the URL, if any. */
    public final void cancelMap(String url) {
        Job job = mapJobs.remove(url);
        if (job != null) {
            job.cancel(null);
        }
    }

    /** Stops everything: no overlay is shown or changed after this. */
    public final void destroy() {
        isDestroyed = true;
        cancelled = true;
        Iterator<String> it = new HashSet<>(mapJobs.keySet()).iterator();
        while (it.hasNext()) {
            cancelMap(it.next());
        }
        for (View view : containers.values()) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        containers.clear();
    }

    /**
     * Lays an empty container over the article at the placeholder's rect (CSS pixels, scaled by the
     * screen density) and keeps the map data pending for it; an initially visible map's container
     * shows once its tag is loaded.
     */
    public static void showMapPlaceholder(PageLoader loader, String placeholderId, MapRect rect, MapData data) {
        View root = loader.fragment.getView();
        if (loader.isDestroyed || !(root instanceof ViewGroup)) {
            return;
        }
        float density = root.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams((int) (rect.width * density), (int) (rect.height * density));
        params.leftMargin = (int) (rect.mapX * density);
        params.topMargin = (int) (rect.mapY * density);
        View container = loader.containers.get(placeholderId);
        if (container == null) {
            container = new FrameLayout(root.getContext());
            container.setTag(placeholderId);
            container.setVisibility(View.INVISIBLE);
            ((ViewGroup) root).addView(container, params);
            loader.containers.put(placeholderId, container);
            // The placeholder's map: an ArticleMapFragment in the container, holding the map data.
            container.setId(View.generateViewId());
            ArticleMapFragment mapFragment = new ArticleMapFragment();
            mapFragment.mapState = new ArticleMapState(data);
            loader.fragment.getChildFragmentManager().beginTransaction().add(container.getId(), mapFragment).commit();
            loader.loadedTags.add(placeholderId);
        } else {
            container.setLayoutParams(params);
        }
        loader.pendingMaps.put(placeholderId, data);
        if (data.initiallyVisible) {
            loader.visibleTags.add(placeholderId);
            if (loader.loadedTags.contains(placeholderId)) {
                loader.showContainer(placeholderId);
            }
        }
    }

    /** The map fragments made for the article, by map URL. */
    public static final class MapRegistry {
        public final Map<String, Object> entries = new HashMap<>();
    }
}
