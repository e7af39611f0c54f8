/*
 * Shows a wiki article as a child PageFragment with a side contents drawer, a scrim behind the
 * drawer, and a navMenuTriggerLayout that follows edge swipes from the START side. onViewCreated
 * wires insets, backgrounds, toolbar clicks, touch listeners and a back callback, and adds the
 * page fragment only on first creation. The drawer is positioned directly by setDrawerOffset
 * during drags and by animateDrawer toward a target, while drawerOpen records the intended state
 * that settleDrawer and the touch code read. onOverscroll and onScrollChanged handle swipes
 * reported by the page, and onInterceptTouchEvent turns drags on the open drawer into closing it.
 * The binding exists only between onCreateView and onDestroyView, and every use re-checks it.
 */
package app.page2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.views.ObservableWebView;

import java.util.Locale;
import java.util.WeakHashMap;

import app.binding.ArticleDrawerBinding;
import app.binding.ItemHeaderBinding;
import app.errors.IllegalActionException;
import app.fragment.BaseFragment;
import app.fragment.FragmentHostManager;
import app.fragment.FragmentTransactionRecord;
import app.history.MultiCallback;
import app.history.OnLayoutChangeHandler;
import app.insets.ArticleInsetsListener;
import app.support.OverlayUtils;
import app.runtime.NullChecks;
import app.services.SettingsLocator;
import app.settings.ReaderSettings;
import app.settings.ReaderSettingsProvider;
import app.text.StringExt;
import app.view.InsetsBinder;
import app.view.ViewVisibilityRegistry;

/**
 * Hosts a wiki article page together with a swipeable contents drawer.
 */
public final class PageDrawerFragment extends BaseFragment implements WebViewController, ArticleChrome {
    public static final ReservedSlot Companion = new ReservedSlot();
    /**
     * Set in onCreateView and cleared in onDestroyView; each read runs NullChecks.checkNotNull, so
     * touch or animation callbacks that arrive after the view is gone fail there.
     */
    public ArticleDrawerBinding binding;
    /**
     * Registered at the end of onViewCreated against the view lifecycle owner, and cancelled in
     * onDestroyView.
     */
    public BackPressCallback backCallback;
    /**
     * Built lazily by getDimensions from the binding and cleared in onDestroyView, so a recreated
     * view gets a new instance.
     */
    public ItemHeaderBinding pageActionBarManager;

    /**
     * The drawer's intended state rather than its current position: set next to each animateDrawer
     * call, read by settleDrawer to choose where to return, and by onInterceptTouchEvent to decide
     * whether to track a gesture.
     */
    public boolean drawerOpen;
    /**
     * Created in onViewCreated; onInterceptTouchEvent returns false while it is null.
     */
    public DrawerGestureHandler gestureHandler;
    /**
     * NaN means no tracked gesture; it is set on a down while the drawer is open and reset to NaN
     * on up or cancel, and move events are ignored while it is NaN.
     */
    public float downRawX = Float.NaN;
    /**
     * Set together with downRawX on a down but not cleared on up, so only downRawX guards the move
     * branch.
     */
    public float downRawY = Float.NaN;
    /**
     * lastRawX, lastEventTime and flingVelocity give a per-move horizontal velocity in pixels per
     * second, which is passed on as the fling speed when a drag ends.
     */
    public float lastRawX;
    public long lastEventTime;
    public float flingVelocity;
    /**
     * True once the handler has committed to a CONTENTS drag during a move; it decides which
     * branch up or cancel takes.
     */
    public boolean dragging;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("inflater", inflater);
        // The same binding object serves the whole view lifecycle; its root DrawerLayout is the
        // fragment's view.
        binding = ArticleDrawerBinding.inflate(inflater, container);
        DrawerLayout root = (DrawerLayout) this.binding.root;
        NullChecks.checkExpressionNotNull("getRoot(...)", root);
        return root;
    }

    /**
     * Cancels the back callback and drops the view-bound references so none outlives the view; later
     * binding accesses go through NullChecks.
     */
    @Override
    public void onDestroyView() {
        BackPressCallback callback = backCallback;
        if (callback != null) {
            callback.cancelAll();
        }
        backCallback = null;
        pageActionBarManager = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("view", view);
        ArticleDrawerBinding views = binding;
        NullChecks.checkNotNull(views);
        ((ImageView) views.shadowImage).setVisibility(View.GONE);
        views = binding;
        NullChecks.checkNotNull(views);
        ((DrawerLayout) views.contentLayout).setClipChildren(false);
        views = binding;
        NullChecks.checkNotNull(views);
        ((DrawerLayout) views.contentLayout).setClipToPadding(false);
        views = binding;
        NullChecks.checkNotNull(views);
        ((FrameLayout) views.contentFrame).setClipChildren(false);
        views = binding;
        NullChecks.checkNotNull(views);
        ((FrameLayout) views.contentFrame).setClipToPadding(false);

        views = binding;
        NullChecks.checkNotNull(views);
        FragmentContainerView pageContainer = (FragmentContainerView) views.pageContainer;
        MultiCallback insetsCallback = new MultiCallback(5, this);
        WeakHashMap viewMap = ViewVisibilityRegistry.viewMap;
        // The page container gets MultiCallback(5, this) as its insets listener, and a view found
        // by resource id under the root gets ArticleInsetsListener(10).
        InsetsBinder.setInsetsListener(pageContainer, insetsCallback);
        views = binding;
        NullChecks.checkNotNull(views);
        InsetsBinder.setInsetsListener(((DrawerLayout) views.root).findViewById(2131362292), new ArticleInsetsListener(10));
        TypedValue surfaceColor = new TypedValue();
        // The resolved attribute's data is used only for the trigger layout; the three containers
        // below get color 0, which is fully transparent in Android's ARGB ints.
        requireContext().getTheme().resolveAttribute(2130969615, surfaceColor, true);
        views = binding;
        NullChecks.checkNotNull(views);
        ((DrawerLayout) views.contentLayout).setBackgroundColor(0);
        views = binding;
        NullChecks.checkNotNull(views);
        ((FrameLayout) views.contentFrame).setBackgroundColor(0);
        views = binding;
        NullChecks.checkNotNull(views);
        ((FrameLayout) views.backdropFrame).setBackgroundColor(0);
        views = binding;
        NullChecks.checkNotNull(views);
        ((CoordinatorLayout) views.navMenuTriggerLayout).setBackgroundColor(surfaceColor.data);

        // The page fragment is added only on first creation; after recreation the child
        // FragmentManager restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            androidx.fragment.app.FragmentManager manager = getChildFragmentManager();
            manager.getClass();
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(manager);
            PageFragmentFactory factory = PageFragment.Companion;
            String pageId = requireArguments().getString("com.veltelix.osrswiki.page.EXTRA_PAGE_ID");
            String pageTitle = requireArguments().getString("com.veltelix.osrswiki.page.EXTRA_PAGE_TITLE");
            // Missing extras fall back to page source 2 and scroll offset 0; the string extras may
            // be null.
            int pageSource = requireArguments().getInt("com.veltelix.osrswiki.page.EXTRA_PAGE_SOURCE", 2);
            String snippet = requireArguments().getString("com.veltelix.osrswiki.page.EXTRA_PAGE_SNIPPET");
            String thumbnail = requireArguments().getString("com.veltelix.osrswiki.page.EXTRA_PAGE_THUMBNAIL");
            factory.getClass();
            transaction.replace(2131362302, PageFragmentFactory.newInstance(pageId, pageTitle, pageSource, snippet, thumbnail, requireArguments().getInt("com.veltelix.osrswiki.page.EXTRA_PAGE_SCROLL_Y", 0)), "PageFragmentTag");
            transaction.commit();
        }

        views = binding;
        NullChecks.checkNotNull(views);
        ((MaterialToolbar) views.toolbar).setNavigationOnClickListener(new ToolbarClickListener(this, 0));
        views = binding;
        NullChecks.checkNotNull(views);
        TextView titleView = (TextView) ((MaterialToolbar) views.toolbar).findViewById(2131362550);
        CharSequence hint = titleView.getHint();
        // The hint resource is applied only when the layout left the hint null or blank, so a hint
        // already set on the view is kept.
        if (hint == null || StringExt.isBlankText(hint)) {
            titleView.setHint(2131951968);
        }

        titleView.setOnClickListener(new ToolbarClickListener(this, 1));
        views = binding;
        NullChecks.checkNotNull(views);
        View actionIcon = (ImageView) ((MaterialToolbar) views.toolbar).findViewById(2131362552);
        // The action icon may be absent from the toolbar, so its listener is attached only when
        // the lookup finds it.
        if (actionIcon != null) {
            actionIcon.setOnClickListener(new ToolbarClickListener(this, 2));
        }

        views = binding;
        NullChecks.checkNotNull(views);
        ((MaterialToolbar) views.toolbar).findViewById(2131362549).setOnClickListener(new ToolbarClickListener(this, 3));
        // The gesture handler uses the paging touch slop, while the up branch of
        // onInterceptTouchEvent uses the regular touch slop to recognise taps.
        int pagingTouchSlop = ViewConfiguration.get(requireContext()).getScaledPagingTouchSlop();
        gestureHandler = new DrawerGestureHandler(pagingTouchSlop);
        views = binding;
        NullChecks.checkNotNull(views);
        ((View) views.scrim).setOnTouchListener(new DrawerTouchListener(this, 0));
        views = binding;
        NullChecks.checkNotNull(views);
        ((FrameLayout) views.drawer).setOnTouchListener(new DrawerTouchListener(this, 1));
        views = binding;
        NullChecks.checkNotNull(views);
        ((ListView) views.contentsList).setOnTouchListener(new DrawerTouchListener(this, 2));
        views = binding;
        NullChecks.checkNotNull(views);
        View contentFrame = (FrameLayout) views.contentFrame;
        // setDrawerOffset needs a measured drawer width (it falls back to 280 dp when the width is
        // 0), so the closed offset is applied now only if layout is done; otherwise the layout
        // change handler runs later.
        if (contentFrame.isLaidOut() && !contentFrame.isLayoutRequested()) {
            if (!drawerOpen) {
                setDrawerOffset(0.0F);
            }
        } else {
            contentFrame.addOnLayoutChangeListener(new OnLayoutChangeHandler(4, this));
        }

        BackPressCallback callback = backCallback = new BackPressCallback(1, this);
        // Tying the callback to the view lifecycle owner removes it when the view is destroyed, in
        // addition to cancelAll in onDestroyView.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void attachWebView(ObservableWebView wv) {
    }

    @Override
    public boolean isReady() {
        // Reports drawerOpen, the drawer's intended state.
        return drawerOpen;
    }

    @Override
    public ArticleDrawerBinding getBinding() {
        // Throws through NullChecks when called outside the view's lifetime.
        ArticleDrawerBinding views = binding;
        NullChecks.checkNotNull(views);
        return views;
    }

    @Override
    public void reset() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void bindState(FindActionModeCallback callback) {
        // Starts an action mode on the host activity with the given callback.
        requireActivity().startActionMode(callback);
    }

    /**
     * Handles a finished edge swipe from the page: END toggles the contents drawer, and START maps
     * to BACK and animates the trigger layout fully out.
     */
    @Override
    public void onOverscroll(int gravity, float velocity) {
        // 8388611 is Gravity.START, 8388613 is Gravity.END
        DrawerState action;
        // Any gravity other than START or END is ignored.
        if (gravity != 8388611) {
            if (gravity != 8388613) {
                return;
            }
            action = DrawerState.CONTENTS;
        } else {
            action = DrawerState.BACK;
        }
        // Closing an open drawer with an END swipe skips the settings check, so the drawer can be
        // closed even when contents swipes are disabled.
        if (gravity == 8388613 && drawerOpen) {
            animateDrawer(0.0F, velocity);
            drawerOpen = false;
            return;
        }
        // Settings are read on every call, so a changed toggle applies to the next swipe.
        ReaderSettings settings = SettingsLocator.locate(ReaderSettingsProvider.current()).settings;
        NullChecks.checkParameterNotNull("action", action);
        boolean enabled;
        switch (action) {
            case BACK:
                enabled = settings.backEnabled;
                break;
            case CONTENTS:
                enabled = settings.contentsEnabled;
                break;
            default:
                // action is BACK or CONTENTS at this point, chosen from the gravity above.
                throw new IllegalActionException(0);
        }
        // A disabled action snaps the trigger layout back and returns the drawer to its drawerOpen
        // state through settleDrawer.
        if (!enabled) {
            settleDrawer();
            return;
        }
        // With the open case handled above, an END swipe reaching here opens the drawer to offset
        // 1 and sets drawerOpen.
        if (gravity == 8388613) {
            if (drawerOpen) {
                animateDrawer(0.0F, velocity);
                drawerOpen = false;
            } else {
                animateDrawer(1.0F, velocity);
                drawerOpen = true;
            }
            return;
        }
        ArticleDrawerBinding views = binding;
        NullChecks.checkNotNull(views);
        View navMenuTriggerLayout = (CoordinatorLayout) views.navMenuTriggerLayout;
        float measuredWidth = (float) navMenuTriggerLayout.getWidth();
        float triggerWidth = measuredWidth;
        // A width below 1 is raised to 1 so the progress ratio never divides by zero, as happens
        // before layout when the width is 0.
        if (measuredWidth < 1.0F) {
            triggerWidth = 1.0F;
        }
        Locale locale = Locale.getDefault();
        boolean rtl;
        if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
            rtl = true;
        } else {
            rtl = false;
        }

        // Progress is the trigger's absolute translation over its width, clamped to 0..1; a
        // translation of -120 on a 400-pixel width gives 0.3.
        float coerceInFloat = OverlayUtils.coerceInFloat(Math.abs(navMenuTriggerLayout.getTranslationX()) / triggerWidth, 0.0F, 1.0F);
        DrawerGestureHandler.Companion.getClass();
        DrawerAnimationMath.dampenedValue(coerceInFloat, triggerWidth);
        float density = getResources().getDisplayMetrics().density;
        // The duration comes from the progress so far, the swipe velocity, the width and the
        // screen density.
        long duration = DrawerAnimationMath.flingDurationMillis(coerceInFloat, velocity, triggerWidth, density);
        SettleInterpolator interpolator = new SettleInterpolator();
        navMenuTriggerLayout.animate().cancel();
        // The trigger animates to the fully swiped position for progress 1, and
        // DrawerEndAction(this, 0) runs when that animation ends.
        navMenuTriggerLayout.animate()
                .translationX(com.bumptech.glide.SwipeOffsets
                        .translationFor(
                                1.0F,
                                triggerWidth,
                                rtl
                        )
                )
                .setDuration(duration)
                .setInterpolator(interpolator)
                .withEndAction(new DrawerEndAction(this, 0))
                .start();
    }

    /**
     * Follows a live swipe from the page: END passes the value straight to setDrawerOffset, and
     * START moves the trigger layout to the translation for that value.
     */
    @Override
    public void onScrollChanged(int gravity, float value) {
        if (gravity != 8388611) {
            if (gravity != 8388613) {
                return;
            }
            setDrawerOffset(value);
            return;
        }

        ArticleDrawerBinding views = binding;
        NullChecks.checkNotNull(views);
        View navMenuTriggerLayout = (CoordinatorLayout) views.navMenuTriggerLayout;
        NullChecks.checkExpressionNotNull("navMenuTriggerLayout", navMenuTriggerLayout);
        float measuredWidth = (float) navMenuTriggerLayout.getWidth();
        float triggerWidth = measuredWidth;
        if (measuredWidth < 1.0F) {
            triggerWidth = 1.0F;
        }

        Locale locale = Locale.getDefault();
        boolean rtl;
        if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
            rtl = true;
        } else {
            rtl = false;
        }

        // Any running trigger animation is cancelled first so the finger position is not
        // overwritten by an earlier animation.
        navMenuTriggerLayout.animate().cancel();
        navMenuTriggerLayout.setTranslationX(com.bumptech.glide.SwipeOffsets.translationFor(value, triggerWidth, rtl));
    }

    @Override
    public void onDrawerOpened() {
        // animateDrawer does not read drawerOpen, so setting the flag after starting the animation
        // does not change its target.
        animateDrawer(1.0F, 0.0F);
        drawerOpen = true;
    }

    @Override
    public void onDrawerClosed() {
        animateDrawer(0.0F, 0.0F);
        drawerOpen = false;
    }

    @Override
    public void release() {
        // A swipe released without a commit snaps back through settleDrawer.
        settleDrawer();
    }

    @Override
    public ItemHeaderBinding getDimensions() {
        // Created on first request from the current binding and reused until onDestroyView clears
        // it.
        if (pageActionBarManager == null) {
            ArticleDrawerBinding views = binding;
            NullChecks.checkNotNull(views);
            pageActionBarManager = new ItemHeaderBinding(views);
        }

        ItemHeaderBinding manager = pageActionBarManager;
        if (manager != null) {
            return manager;
        } else {
            NullChecks.throwUninitialized("pageActionBarManager");
            throw null;
        }
    }

    public final void setDrawerOffset(float fraction) {
        // The fraction is clamped to 0..1, so a drag overshoot of 1.3 positions the drawer as
        // fully open.
        float progress = OverlayUtils.coerceInFloat(fraction, 0.0F, 1.0F);
        ArticleDrawerBinding views = binding;
        NullChecks.checkNotNull(views);
        View drawer = (FrameLayout) views.drawer;
        // Cancelling a running animation keeps it from moving the drawer after this direct
        // placement.
        drawer.animate().cancel();
        float drawerWidth;
        // Before layout the width falls back to 280 dp, 770 pixels at density 2.75.
        if (drawer.getWidth() > 0) {
            drawerWidth = drawer.getWidth();
        } else {
            drawerWidth = getResources().getDisplayMetrics().density * (float) 280;
        }

        DrawerGestureHandler.Companion.getClass();
        // animateDrawer uses the same dampenedDistance mapping, so a drag and an animation place
        // the drawer at the same translation for the same fraction.
        float translation = DrawerAnimationMath.dampenedDistance(drawerWidth, progress);
        drawer.setTranslationX(translation);
        boolean clickable;
        // The drawer becomes clickable only when nearly fully open: 0.98 qualifies, 0.97 does not.
        if (progress >= 0.98F) {
            clickable = true;
        } else {
            clickable = false;
        }

        drawer.setClickable(clickable);
        views = binding;
        NullChecks.checkNotNull(views);
        View scrim = (View) views.scrim;
        // The scrim shows when the drawer is open or progress exceeds 0.02, with alpha at least
        // 0.08 while open; progress 0.03 when open gives alpha 0.08, and progress 0.01 when closed
        // hides it.
        if (drawerOpen || progress > 0.02F) {
            scrim.setVisibility(View.VISIBLE);
            float minAlpha;
            if (drawerOpen) {
                minAlpha = 0.08F;
            } else {
                minAlpha = 0.0F;
            }
            scrim.setAlpha(progress < minAlpha ? minAlpha : progress);
            scrim.setClickable(true);
        } else {
            hideScrim();
        }
    }

    public final void animateDrawer(float targetOffset, float velocity) {
        ArticleDrawerBinding views = binding;
        NullChecks.checkNotNull(views);
        View drawer = (FrameLayout) views.drawer;
        float containerDistance;
        if (drawer.getWidth() > 0) {
            containerDistance = drawer.getWidth();
        } else {
            containerDistance = this.getResources().getDisplayMetrics().density * (float) 280;
        }

        DrawerGestureHandler.Companion.getClass();
        // The target translation uses the same dampenedDistance mapping as setDrawerOffset.
        float targetPosition = DrawerAnimationMath.dampenedDistance(containerDistance, targetOffset);
        ArticleDrawerBinding scrimViews = binding;
        NullChecks.checkNotNull(scrimViews);
        View scrim = (View) scrimViews.scrim;
        drawer.animate().cancel();
        scrim.animate().cancel();
        // The share of the distance still to travel sets the duration: with width 800, translation
        // 200 and target 0, the remaining share is 0.25 and 0.75 is passed as progress done.
        float remaining = Math.abs(drawer.getTranslationX() - targetPosition);
        float safeDistance = containerDistance;
        if (containerDistance < 1.0F) {
            safeDistance = 1.0F;
        }

        float durationMills = OverlayUtils.coerceInFloat(remaining / safeDistance, 0.0F, 1.0F);
        long duration = DrawerAnimationMath.flingDurationMillis(
                1.0F - durationMills,
                velocity,
                containerDistance,
                getResources().getDisplayMetrics().density
        );
        SettleInterpolator interpolator = new SettleInterpolator();
        drawer.animate()
                .translationX(targetPosition)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .start();

        float targetAlpha;
        boolean clickable;
        // Closing fades the scrim to 0 and then runs DrawerEndAction(this, 1); opening makes the
        // scrim clickable and fades it to the target offset with a floor of 0.08.
        if (targetOffset <= 0.0F) {
            scrim.setVisibility(View.VISIBLE);
            scrim.animate()
                    .alpha(0.0F)
                    .setDuration(duration)
                    .setInterpolator(interpolator)
                    .withEndAction(new DrawerEndAction(this, 1))
                    .start();
        } else {
            scrim.setVisibility(View.VISIBLE);
            scrim.setClickable(true);
            if (targetOffset < 0.08F) {
                targetAlpha = 0.08F;
            } else {
                targetAlpha = targetOffset;
            }

            scrim
                    .animate()
                    .alpha(targetAlpha)
                    .setDuration(duration)
                    .setInterpolator(interpolator).start();
        }

        // Clickability is set from the target when the animation starts, not when it ends.
        if (targetOffset >= 0.98F) {
            clickable = true;
        } else {
            clickable = false;
        }
        drawer.setClickable(clickable);
    }

    public final void settleDrawer() {
        ArticleDrawerBinding views = binding;
        NullChecks.checkNotNull(views);
        View navMenuTriggerLayout = (CoordinatorLayout) views.navMenuTriggerLayout;
        float measuredWidth = (float) navMenuTriggerLayout.getWidth();
        float triggerWidth = measuredWidth;
        if (measuredWidth < 1.0F) {
            triggerWidth = 1.0F;
        }

        // Progress is the trigger's translation over its width clamped to 0..1: 100 on a 400-pixel
        // width gives 0.25, and any negative translation gives 0.
        float targetOffset = OverlayUtils.coerceInFloat(navMenuTriggerLayout.getTranslationX() / triggerWidth, 0.0F, 1.0F);
        DrawerGestureHandler.Companion.getClass();
        float containerSize = getResources().getDisplayMetrics().density;
        // With zero velocity the duration depends only on the distance left, 1 minus the progress,
        // the width and the density.
        long duration = DrawerAnimationMath.flingDurationMillis(
                1.0F - targetOffset,
                0.0F,
                triggerWidth,
                containerSize
        );
        SettleInterpolator interpolator = new SettleInterpolator();
        navMenuTriggerLayout.animate().translationX(0.0F).setDuration(duration).setInterpolator(interpolator).start();
        // The drawer returns to its drawerOpen state; when closed the scrim is also hidden at once
        // rather than waiting for its fade.
        if (drawerOpen) {
            animateDrawer(1.0F, 0.0F);
        } else {
            animateDrawer(0.0F, 0.0F);
            hideScrim();
        }
    }

    public final void hideScrim() {
        ArticleDrawerBinding views = binding;
        NullChecks.checkNotNull(views);
        ((View) views.scrim).setVisibility(View.GONE);
        views = binding;
        NullChecks.checkNotNull(views);
        ((View) views.scrim).setAlpha(0.0F);
        views = binding;
        NullChecks.checkNotNull(views);
        ((View) views.scrim).setClickable(false);
    }

    /**
     * Intercept touch events on the drawer and scrim to allow dragging the drawer closed
     * when open, even if a child of the drawer consumes the events.
     */
    public final boolean onInterceptTouchEvent(final MotionEvent event, boolean isFinish, final boolean currentColumn) {
        // While closed only a down passes here, and the down branch then returns false as well, so
        // a closed drawer never intercepts.
        if (!drawerOpen && event.getActionMasked() != 0) {
            return false;
        }
        DrawerGestureHandler handler = gestureHandler;
        if (handler == null) {
            return false;
        }
        ArticleDrawerBinding views = binding;
        NullChecks.checkNotNull(views);
        // The tracking width is at least 280 dp: a 600-pixel drawer at density 3 tracks over 840
        // pixels.
        float drawerWidth = (float) ((FrameLayout) views.drawer).getWidth();
        float minWidth = getResources().getDisplayMetrics().density * (float) 280;
        float trackWidth = drawerWidth;
        if (drawerWidth < minWidth) {
            trackWidth = minWidth;
        }
        switch (event.getActionMasked()) {
            default: {
                return false;
            }
            // A down on the open drawer records the start point and clears velocity and dragging,
            // then returns the caller's default isFinish.
            case 0: {
                if (drawerOpen) {
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    flingVelocity = 0.0F;
                    lastRawX = event.getRawX();
                    lastEventTime = event.getEventTime();
                    dragging = false;
                    handler.reset();
                    return isFinish;
                }
                return false;
            }
            case 2: {
                // No recorded down means no tracked gesture, so the move is ignored.
                if (Float.isNaN(downRawX)) {
                    return false;
                }
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Elapsed time is at least 1 ms so the velocity never divides by zero; 12 pixels
                // in 8 ms gives 1500 pixels per second.
                long elapsed = event.getEventTime() - lastEventTime;
                long safeElapsed;
                if (elapsed < 1L) {
                    safeElapsed = 1L;
                } else {
                    safeElapsed = elapsed;
                }

                flingVelocity = (event.getRawX() - lastRawX) * 1000.0F / safeElapsed;
                lastRawX = event.getRawX();
                lastEventTime = event.getEventTime();
                Locale locale = Locale.getDefault();
                boolean rtl;
                if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
                    rtl = true;
                } else {
                    rtl = false;
                }

                // Only a gesture the handler has committed to as CONTENTS drags the drawer; other
                // moves keep the caller's default result.
                DrawerState target = handler.determineTarget(dx, dy, true, rtl);
                if (handler.committed && target == DrawerState.CONTENTS) {
                    dragging = true;
                    views = binding;
                    NullChecks.checkNotNull(views);
                    ViewParent parent = ((FrameLayout) views.drawer).getParent();
                    if (parent != null) {
                        // Stops ancestors from intercepting the rest of the drag once it is
                        // claimed.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    Locale progressLocale = Locale.getDefault();
                    if (TextUtils.getLayoutDirectionFromLocale(progressLocale) == 1) {
                        rtl = true;
                    } else {
                        rtl = false;
                    }
                    setDrawerOffset(handler.computeProgress(dx, trackWidth, rtl));
                    return true;
                }
                return isFinish;
            }
            // Up and cancel share this branch; a missing start point counts as zero movement.
            case 1:
            case 3: {
                float dx;
                if (Float.isNaN(downRawX)) {
                    dx = 0.0F;
                } else {
                    dx = event.getRawX() - downRawX;
                }

                float dy;
                if (Float.isNaN(downRawY)) {
                    dy = 0.0F;
                } else {
                    dy = event.getRawY() - downRawY;
                }

                boolean wasDragging = dragging;
                // Without a drag, a release within the touch slop on both axes counts as a tap:
                // with slop 24, a move of 10 by 5 is a tap.
                int touchSlop = ViewConfiguration.get(requireContext()).getScaledTouchSlop();
                boolean isTap = false;
                if (!wasDragging) {
                    if (Math
                            .abs(dx) <= (float) touchSlop &&
                            Math.abs(dy) <= (float) touchSlop) {
                        isTap = true;
                    } else {
                        isTap = false;
                    }
                }

                if (wasDragging) {
                    Locale locale = Locale.getDefault();
                    boolean rtl;
                    if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
                        rtl = true;
                    } else {
                        rtl = false;
                    }

                    handler.determineTarget(dx, dy, true, rtl);
                    Locale commitLocale = Locale.getDefault();
                    boolean rtlLayout;
                    if (TextUtils.getLayoutDirectionFromLocale(commitLocale) == 1) {
                        rtlLayout = true;
                    } else {
                        rtlLayout = false;
                    }

                    // A commit closes the drawer carrying the measured fling velocity; otherwise
                    // settleDrawer animates it back open because drawerOpen is still true.
                    boolean commit = handler.shouldCommit(dx, flingVelocity, trackWidth, rtlLayout);
                    handler.reset();
                    dragging = false;
                    // Clearing the start point makes later moves ignored until the next down.
                    downRawX = Float.NaN;
                    if (commit) {
                        animateDrawer(0.0F, flingVelocity);
                        drawerOpen = false;
                    } else {
                        settleDrawer();
                    }
                    return true;
                } else {
                    handler.reset();
                    dragging = false;
                    downRawX = Float.NaN;
                    // A tap closes the drawer only on up, not cancel, and only when the caller
                    // passes currentColumn as true.
                    if (event.getActionMasked() == 1 && isTap && drawerOpen && currentColumn) {
                        onDrawerClosed();
                        return true;
                    }
                    return isFinish;
                }
            }
        }
    }
}
