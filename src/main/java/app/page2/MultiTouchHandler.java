/*
 * One touch listener whose behaviour is picked by kind, with target cast to the matching owner.
 * Kind 0 drives an article map fragment, 1 runs edge-swipe navigation and tap detection for a
 * PageFragment, 2 times consecutive taps for a TapHandler, and any other value runs pan,
 * pinch-zoom and fling for a CameraController. Each branch keeps its gesture state in fields of
 * its target: the state is reset on a down event and read back on later events of the same stream,
 * so events must arrive in normal down, move, up order. Only the PageFragment branch can consume
 * events, and only while an edge swipe is under way.
 */
package app.page2;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.veltelix.osrswiki.page.PageFragment;

import app.history.ActionDispatcher2;
import app.ixlatro.CameraController;
import app.map.CameraFlingTask;
import app.map.CameraTask;
import app.numeric.MathConstants;
import app.prefs.PrefsSnapshot;
import app.settings.GestureSettings;
import app.settings.SettingsStore;
import app.tap.TapHandler;
import app.tasks.DeferredAction;

import kotlin.collections.ArrayDeque;
import kotlin.ranges.RangesKt;

import java.util.Locale;

public final class MultiTouchHandler implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch; any value other than 0, 1 or 2 falls to the camera branch.
     */
    public final int kind;
    /**
     * Owner whose fields the chosen branch reads and writes. It must be of the type that branch
     * casts to, or onTouch throws ClassCastException.
     */
    public final Object target;

    public MultiTouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        Object target = this.target;
        boolean handled = false;
        switch (kind) {
            case 0: {
                // Down and move (0, 2) invoke the fragment's mapScope with TRUE when it is set. Up
                // and cancel (1, 3) post a DeferredAction to the view's message queue, so it runs
                // on a later pass rather than inside this dispatch. Events are never consumed
                // here.
                ArticleMapFragment mapFragment = (ArticleMapFragment) target;
                switch (event.getActionMasked()) {
                    case 0:
                    case 2:
                        ActionDispatcher2 dispatcher = mapFragment.mapScope;
                        if (dispatcher != null) {
                            dispatcher.invoke(Boolean.TRUE);
                            return false;
                        }
                        return false;
                    case 1:
                    case 3:
                        view.post(new DeferredAction(3, mapFragment));
                        return false;
                    default:
                        return false;
                }
            }
            case 1: {
                PageFragment fragment = (PageFragment) target;
                GestureNavigationGate gate = fragment.navigationGate;
                // Events re-dispatched by this listener itself are ignored
                if (!fragment.dispatchingCancel) {
                    if (event.getActionMasked() == 0) {
                        // Remember whether the touch started inside the system gesture insets
                        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                        // Gesture insets may be absent. Both sides then count as 0, and the check
                        // below yields false.
                        Insets gestureInsets = insets != null
                                ? insets.getInsets(WindowInsetsCompat.Type.systemGestures()) : null;
                        float x = event.getX();
                        float width = view.getWidth();
                        int left = gestureInsets != null ? gestureInsets.left : 0;
                        int right = gestureInsets != null ? gestureInsets.right : 0;
                        boolean inSystemGestureArea = false;
                        // A zero width leaves the flag false. Negative insets are treated as 0,
                        // and a touch counts only when some inset is non-zero and x lies within
                        // it. For example, a width of 1080 with 40 on each side flags x = 30 and x
                        // = 1045 but not x = 500.
                        if (width > 0.0F) {
                            if (left < 0) {
                                left = 0;
                            }
                            if (right < 0) {
                                right = 0;
                            }
                            inSystemGestureArea = (left != 0 || right != 0) && (x <= left || x >= width - right);
                        }
                        fragment.touchInSystemGestureArea = inSystemGestureArea;
                    }
                    // A stream that began in the system gesture area is passed over entirely, so
                    // the method returns false and the system gesture wins. The flag is cleared on
                    // up or cancel so the next down is judged afresh.
                    if (fragment.touchInSystemGestureArea) {
                        if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
                            fragment.touchInSystemGestureArea = false;
                        }
                    } else {
                        EdgeSwipeTracker tracker = fragment.edgeSwipeTracker;
                        Long gestureId;
                        if (event.getActionMasked() == 0) {
                            // Each down records the start point in view and raw coordinates and
                            // clears the swipe delta, velocity and in-progress flag. This keeps
                            // anything from an earlier stream out of the swipe and tap checks.
                            fragment.downX = event.getX();
                            fragment.downY = event.getY();
                            fragment.downRawX = event.getRawX();
                            fragment.downRawY = event.getRawY();
                            fragment.swipeDeltaX = 0.0F;
                            fragment.swipeVelocityX = 0.0F;
                            fragment.lastRawX = event.getRawX();
                            fragment.lastEventTime = event.getEventTime();
                            fragment.swipeInProgress = false;
                            if (tracker != null) {
                                tracker.reset();
                            }
                            // Every ancestor is told not to intercept, so horizontal movement
                            // keeps arriving here instead of being taken by a scrolling parent.
                            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                            // Start a new gesture id and drop the previous one
                            ArrayDeque<Long> activeIds = gate.activeIds;
                            // The previous active id, if any, leaves activeIds before the new one
                            // is appended, so the deque ends with this gesture's id.
                            Long previousId = gate.activeId;
                            if (previousId != null) {
                                activeIds.remove(previousId);
                            }
                            // lastId is incremented and becomes the active id. The pending and
                            // settled fields are cleared so that a decision left over from an
                            // earlier gesture cannot apply to this one.
                            gate.activeId = gate.lastId += 1L;
                            gate.pendingState = null;
                            gate.settledId = null;
                            gate.pendingDirection = null;
                            gate.pendingAction = null;
                            activeIds.addLast(gate.lastId);
                            gestureId = gate.lastId;
                        } else {
                            // Later events use whatever id is active. If that is null, the release
                            // steps further down are skipped.
                            gestureId = gate.activeId;
                        }
                        // Move handling needs a tracker and a down position that is not NaN. It is
                        // skipped while the gate reports the active gesture as blocked.
                        if (event.getActionMasked() == 2 && tracker != null && !Float.isNaN(fragment.downRawX)) {
                            Long activeId = gate.activeId;
                            if (activeId == null || !gate.isBlocked(activeId.longValue())) {
                                float dx = event.getRawX() - fragment.downRawX;
                                float dy = event.getRawY() - fragment.downRawY;
                                long elapsed = event.getEventTime() - fragment.lastEventTime;
                                // Velocity is the raw x change since the previous sample in pixels
                                // per second, with the interval floored at 1 ms to avoid dividing
                                // by zero. For example, 24 px over 16 ms gives 1500.
                                long safeElapsed = elapsed < 1L ? 1L : elapsed;
                                fragment.swipeVelocityX = (event.getRawX() - fragment.lastRawX) * 1000.0F / safeElapsed;
                                fragment.lastRawX = event.getRawX();
                                fragment.lastEventTime = event.getEventTime();
                                fragment.swipeDeltaX = dx;
                                PageGestureCallback callback = fragment.gestureCallback;
                                boolean drawerOpen = callback != null && callback.isDrawerOpen();
                                // Direction comes from the default locale, not from the view's
                                // layout direction.
                                boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
                                // The tracker returns the edge the swipe is heading for. The swipe
                                // takes over the stream only when the tracker is also engaged.
                                SwipeEdge edge = tracker.update(dx, dy, drawerOpen, rtl);
                                if (tracker.engaged && edge != null) {
                                    // The synthetic cancel is sent once per swipe, on the first
                                    // engaged move.
                                    if (!fragment.swipeInProgress) {
                                        fragment.swipeInProgress = true;
                                        // Cancel whatever the detector and the view were tracking before the swipe took over
                                        MotionEvent cancelEvent = MotionEvent.obtain(event.getDownTime(),
                                                event.getEventTime(), 3, event.getX(), event.getY(),
                                                event.getMetaState());
                                        try {
                                            GestureDetector detector = fragment.gestureDetector;
                                            detector.onTouchEvent(cancelEvent);
                                            // The flag is raised around the view's own dispatch,
                                            // so this listener skips the cancel if the cancel
                                            // reaches it. The finally block clears the flag and
                                            // recycles the event even when a handler throws.
                                            fragment.dispatchingCancel = true;
                                            view.onTouchEvent(cancelEvent);
                                        } finally {
                                            fragment.dispatchingCancel = false;
                                            cancelEvent.recycle();
                                        }
                                    }
                                    // Repeated on every engaged move so the direct parent keeps
                                    // leaving the stream to this view.
                                    ViewParent parent = view.getParent();
                                    if (parent != null) {
                                        parent.requestDisallowInterceptTouchEvent(true);
                                    }
                                    Integer gravity = tracker.edgeGravity();
                                    // maxSwipeDistance gives the travel that counts as a full
                                    // swipe for this edge. tracker.progress later measures dx
                                    // against it.
                                    float maxDistance = PageFragment.maxSwipeDistance(view, edge);
                                    if (gravity != null) {
                                        int gravityValue = gravity;
                                        DrawerState swipeAction;
                                        // Gravity START maps to BACK and END maps to CONTENTS; any
                                        // other gravity reports no progress.
                                        if (gravityValue == Gravity.START) {
                                            swipeAction = DrawerState.BACK;
                                        } else if (gravityValue == Gravity.END) {
                                            swipeAction = DrawerState.CONTENTS;
                                        } else {
                                            swipeAction = null;
                                        }
                                        if (swipeAction != null) {
                                            // Settings are read fresh on each move, so turning a
                                            // direction off stops its progress reports at once. A
                                            // disabled direction still keeps the swipe engaged and
                                            // the stream consumed.
                                            GestureSettings settings = PrefsSnapshot.of(SettingsStore.getInstance()).gestures;
                                            boolean enabled = swipeAction == DrawerState.BACK
                                                    ? settings.backSwipeEnabled : settings.contentsSwipeEnabled;
                                            if (enabled) {
                                                PageGestureCallback progressCallback = fragment.gestureCallback;
                                                if (progressCallback != null) {
                                                    // Progress is computed from dx, the edge's full
                                                    // distance and the text direction.
                                                    progressCallback.onEdgeSwipeProgress(gravity, tracker.progress(dx, maxDistance, rtl));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Long currentId = gate.activeId;
                        // The detector sees events only while the gesture is not blocked and no
                        // edge swipe has taken over, so taps and flings are not detected during a
                        // swipe.
                        if (!(currentId != null && gate.isBlocked(currentId.longValue())) && !fragment.swipeInProgress) {
                            GestureDetector detector = fragment.gestureDetector;
                            detector.onTouchEvent(event);
                        }
                        if (gestureId != null) {
                            int actionMasked = event.getActionMasked();
                            // On cancel, a running swipe is reset and reported as cancelled. The
                            // gate id is released whether or not a swipe was running.
                            if (actionMasked == 3) {
                                if (fragment.swipeInProgress) {
                                    if (tracker != null) {
                                        tracker.reset();
                                    }
                                    PageGestureCallback callback = fragment.gestureCallback;
                                    if (callback != null) {
                                        callback.onEdgeSwipeCancelled();
                                    }
                                }
                                gate.release(gestureId);
                            } else if (actionMasked == 1) {
                                // A tap is an up within the scaled touch slop of the down point on
                                // both axes while tapEnabled is set. For example, with a slop of
                                // 24, a move of 10 by 5 px is a tap. The tap is checked before the
                                // swipe outcome and does not depend on it.
                                int scaledTouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                                if (!Float.isNaN(fragment.downX)) {
                                    float slop = scaledTouchSlop;
                                    if (Math.abs(event.getX() - fragment.downX) <= slop
                                            && Math.abs(event.getY() - fragment.downY) <= slop && fragment.tapEnabled) {
                                        PageGestureCallback callback = fragment.gestureCallback;
                                        if (callback != null) {
                                            callback.onTap();
                                        }
                                    }
                                }
                                // The up position is fed to the tracker once more, so a swipe that
                                // engages only on this last sample is still settled below.
                                // swipeDeltaX takes the final delta, but swipeVelocityX keeps the
                                // value from the last move.
                                if (tracker != null && !Float.isNaN(fragment.downRawX)) {
                                    float dx = fragment.swipeDeltaX = event.getRawX() - fragment.downRawX;
                                    float dy = event.getRawY() - fragment.downRawY;
                                    PageGestureCallback callback = fragment.gestureCallback;
                                    tracker.update(dx, dy, callback != null && callback.isDrawerOpen(),
                                            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL);
                                    if (tracker.engaged) {
                                        fragment.swipeInProgress = true;
                                    }
                                }
                                // shouldCommit decides from the final delta, the last move's
                                // velocity and the edge's full distance. The tracker and flag are
                                // cleared before the outcome is dispatched, so this up returns
                                // false.
                                if (fragment.swipeInProgress && tracker != null) {
                                    SwipeEdge edge = tracker.activeEdge;
                                    Integer gravity = tracker.edgeGravity();
                                    boolean commit = edge != null && gravity != null && tracker.shouldCommit(fragment.swipeDeltaX,
                                            fragment.swipeVelocityX, PageFragment.maxSwipeDistance(view, edge),
                                            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL);
                                    tracker.reset();
                                    fragment.swipeInProgress = false;
                                    if (commit && gravity != null) {
                                        // A committed swipe still needs an active id that is not
                                        // blocked; without one, the swipe is reported as
                                        // cancelled.
                                        Long activeId = gate.activeId;
                                        if (activeId == null) {
                                            PageGestureCallback callback = fragment.gestureCallback;
                                            if (callback != null) {
                                                callback.onEdgeSwipeCancelled();
                                            }
                                        } else if (gate.isBlocked(activeId)) {
                                            PageGestureCallback callback = fragment.gestureCallback;
                                            if (callback != null) {
                                                callback.onEdgeSwipeCancelled();
                                            }
                                        } else {
                                            // WAITING_FOR_CLASSIFICATION hands the id and gravity
                                            // to awaitNavigationDecision without releasing the id
                                            // here. ALLOW_NAVIGATION navigates and then releases.
                                            // BLOCK_NAVIGATION reports a cancel and then releases.
                                            // STALE only reports a cancel.
                                            NavigationDecision decision = gate.decisionFor(activeId);
                                            switch (decision) {
                                                case WAITING_FOR_CLASSIFICATION:
                                                    fragment.awaitNavigationDecision(activeId, gravity);
                                                    break;
                                                case ALLOW_NAVIGATION:
                                                    fragment.navigateForGravity(gravity);
                                                    gate.release(activeId);
                                                    break;
                                                case BLOCK_NAVIGATION: {
                                                    PageGestureCallback callback = fragment.gestureCallback;
                                                    if (callback != null) {
                                                        callback.onEdgeSwipeCancelled();
                                                    }
                                                    gate.release(activeId);
                                                    break;
                                                }
                                                case STALE: {
                                                    PageGestureCallback callback = fragment.gestureCallback;
                                                    if (callback != null) {
                                                        callback.onEdgeSwipeCancelled();
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        // A swipe that does not commit, or that has no edge or
                                        // gravity, ends as cancelled.
                                        PageGestureCallback callback = fragment.gestureCallback;
                                        if (callback != null) {
                                            callback.onEdgeSwipeCancelled();
                                        }
                                    }
                                }
                                // Release the gesture unless it is still the active one awaiting a decision
                                long gestureIdValue = gestureId;
                                // The release is skipped only when this id is both the active one
                                // and the settled one; any other up releases it.
                                Long activeId = gate.activeId;
                                if (activeId != null && activeId.longValue() == gestureIdValue) {
                                    Long settledId = gate.settledId;
                                    if (settledId == null || settledId.longValue() != gestureIdValue) {
                                        gate.release(gestureId);
                                    }
                                } else {
                                    gate.release(gestureId);
                                }
                            }
                        }
                        // Events are consumed only while a swipe is in progress, so outside a
                        // swipe the view keeps its normal touch handling.
                        handled = fragment.swipeInProgress;
                    }
                }
                return handled;
            }
            case 2: {
                TapHandler tapHandler = (TapHandler) target;
                // Only a full up counts. The gap since the previous up decides recentTap before
                // onTapUp runs: a gap over 300 ms, or a negative gap when the wall clock moved
                // back, clears it, while an up 200 ms after the last one leaves it true.
                // Afterwards recentTap is set true and the time is stored for the next tap.
                if (event.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - tapHandler.lastTapTime;
                    if (currentTimeMillis < 0L || currentTimeMillis > 300L) {
                        tapHandler.recentTap = false;
                    }
                    tapHandler.onTapUp();
                    tapHandler.recentTap = true;
                    tapHandler.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
            default: {
                // Action codes here are 0 down, 1 up, 2 move, 3 cancel and 5 second pointer down.
                // Other actions, such as pointer up, change nothing, and this branch never
                // consumes events.
                CameraController cameraController = (CameraController) target;
                switch (event.getActionMasked()) {
                    case 0: {
                        // A new stream clears every gesture flag, the span and zoom velocity state
                        // and both focus points. It also swaps the old VelocityTracker for a fresh
                        // one seeded with this down.
                        cameraController.gestureActive = false;
                        cameraController.dragging = false;
                        cameraController.multiTouch = false;
                        cameraController.downX = event.getX();
                        cameraController.downY = event.getY();
                        cameraController.lastSpan = 0.0;
                        cameraController.lastSpanTime = 0L;
                        cameraController.zoomVelocity = 0.0;
                        cameraController.focusPoint = null;
                        cameraController.previousFocusPoint = null;
                        VelocityTracker velocityTracker = cameraController.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        VelocityTracker velocityTracker2 = VelocityTracker.obtain();
                        velocityTracker2.addMovement(event);
                        cameraController.velocityTracker = velocityTracker2;
                        break;
                    }
                    case 1: {
                        // Velocity is computed only for an active gesture. It is measured in
                        // pixels per second for pointer 0 and capped at 12000 times the screen
                        // density, so a density of 2.75 caps it at 33000.
                        boolean b = cameraController.gestureActive;
                        double velocityX;
                        double velocityY;
                        if (b) {
                            VelocityTracker velocityTracker3 = cameraController.velocityTracker;
                            if (velocityTracker3 != null) {
                                velocityTracker3.addMovement(event);
                            }
                            VelocityTracker velocityTracker4 = cameraController.velocityTracker;
                            int maxFlingVelocity = 12000;
                            if (velocityTracker4 != null) {
                                velocityTracker4.computeCurrentVelocity(1000, maxFlingVelocity * (float) cameraController.getResources().getDisplayMetrics().density);
                            }
                            int pointerId = event.getPointerId(0);
                            VelocityTracker velocityTracker5 = cameraController.velocityTracker;
                            velocityX = velocityTracker5 != null ? (double) velocityTracker5.getXVelocity(pointerId) : 0.0;
                            VelocityTracker velocityTracker6 = cameraController.velocityTracker;
                            velocityY = velocityTracker6 != null ? (double) velocityTracker6.getYVelocity(pointerId) : 0.0;
                        } else {
                            velocityX = 0.0;
                            velocityY = 0.0;
                        }
                        // b6 allows a pan fling only when no second finger joined. wasPinching and
                        // the zoom velocity are read before the reset below clears multiTouch.
                        boolean b6 = b && !cameraController.multiTouch;
                        boolean wasPinching = cameraController.multiTouch;
                        double d6 = cameraController.zoomVelocity;
                        VelocityTracker velocityTracker7 = cameraController.velocityTracker;
                        if (velocityTracker7 != null) {
                            velocityTracker7.recycle();
                        }
                        cameraController.velocityTracker = null;
                        cameraController.gestureActive = false;
                        cameraController.dragging = false;
                        cameraController.multiTouch = false;
                        // The fling task is posted for the next animation frame only if a gesture
                        // had started. The tracker is recycled first, so the task receives plain
                        // velocity values.
                        if (b) {
                            View zoomView = cameraController.mapView;
                            zoomView.postOnAnimation(new CameraFlingTask(wasPinching, cameraController, d6, velocityX, velocityY, b6));
                        }
                        break;
                    }
                    case 2: {
                        VelocityTracker velocityTracker2 = cameraController.velocityTracker;
                        if (velocityTracker2 != null) {
                            velocityTracker2.addMovement(event);
                        }
                        if (event.getPointerCount() > 1) {
                            cameraController.multiTouch = true;
                            // With two or more pointers, each move updates the pinch: zoom
                            // velocity is taken from the span change, then span, time and focus
                            // are stored and startGesture runs.
                            double currentSpan = CameraController.spanOf(event);
                            double previousSpan = cameraController.lastSpan;
                            long dtMs = event.getEventTime() - cameraController.lastSpanTime;
                            // A sample counts only when both spans are positive and 1 to 100 ms
                            // have passed since the previous span. A longer gap just re-seeds the
                            // span and time.
                            if (currentSpan > 0.0 && previousSpan > 0.0 && 1 <= dtMs && dtMs < 101) {
                                double elapsedSeconds = dtMs / 1000.0;
                                // These guards reject infinite spans and times, which can pass the
                                // positivity test above.
                                if (!(Math.abs(previousSpan) <= Double.MAX_VALUE) || !(previousSpan > 0.0)) {
                                    throw new IllegalArgumentException("Previous span must be positive");
                                }
                                if (!(Math.abs(currentSpan) <= Double.MAX_VALUE) || !(currentSpan > 0.0)) {
                                    throw new IllegalArgumentException("Current span must be positive");
                                }
                                if (!(Math.abs(elapsedSeconds) <= Double.MAX_VALUE) || !(elapsedSeconds > 0.0)) {
                                    throw new IllegalArgumentException("Elapsed time must be positive");
                                }
                                // The log of the span ratio, divided by MathConstants.LN2 and by
                                // the elapsed seconds, is clamped to ±6, and values under 0.005 in
                                // size are ignored. Accepted values are smoothed with weight 0.15:
                                // from 0, a clamped 6 gives 0.9, and a second 6 gives 0.9 × 0.85 +
                                // 0.9 = 1.665.
                                double raw = (Math.log(currentSpan / previousSpan) / MathConstants.LN2) / elapsedSeconds;
                                double rawScaleOfSpanChange = RangesKt.coerceIn(raw, -6.0, 6.0);
                                if (Math.abs(rawScaleOfSpanChange) >= 0.005) {
                                    cameraController.zoomVelocity = cameraController.zoomVelocity * 0.85 + rawScaleOfSpanChange * 0.15;
                                }
                            }
                            cameraController.lastSpan = currentSpan;
                            cameraController.lastSpanTime = event.getEventTime();
                            cameraController.focusPoint = CameraController.focusOf(event);
                            CameraController.startGesture(cameraController);
                        }
                        else if (!cameraController.dragging) {
                            // While dragging is false, a single pointer starts the gesture once it
                            // has moved more than touchSlop from the down point, measured as a
                            // straight-line distance. For example, a move of 6 by 8 px is 10 px.
                            double dx = event.getX() - cameraController.downX;
                            double dy = event.getY() - cameraController.downY;
                            if (Math.hypot(dx, dy) > ((Number) cameraController.touchSlop.getValue()).floatValue()) {
                                CameraController.startGesture(cameraController);
                            }
                        }
                        break;
                    }
                    case 3: {
                        // Cancel clears the same state as up, plus the span and zoom velocity. It
                        // posts a CameraTask instead of a fling when a gesture was active.
                        boolean b = cameraController.gestureActive;
                        VelocityTracker velocityTracker = cameraController.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        cameraController.velocityTracker = null;
                        cameraController.gestureActive = false;
                        cameraController.dragging = false;
                        cameraController.multiTouch = false;
                        cameraController.lastSpan = 0.0;
                        cameraController.lastSpanTime = 0L;
                        cameraController.zoomVelocity = 0.0;
                        if (b) {
                            View mapView = cameraController.mapView;
                            mapView.postOnAnimation(new CameraTask(cameraController, 1));
                        }
                        break;
                    }
                    case 5: {
                        // A second finger seeds the span, time and focus and zeroes the zoom
                        // velocity, so smoothing on later moves starts from rest.
                        cameraController.multiTouch = true;
                        cameraController.lastSpan = CameraController.spanOf(event);
                        cameraController.lastSpanTime = event.getEventTime();
                        cameraController.zoomVelocity = 0.0;
                        cameraController.focusPoint = CameraController.focusOf(event);
                        VelocityTracker velocityTracker7 = cameraController.velocityTracker;
                        if (velocityTracker7 != null) {
                            velocityTracker7.addMovement(event);
                        }
                        CameraController.startGesture(cameraController);
                        break;
                    }
                }
                return false;
            }
        }
    }
}
