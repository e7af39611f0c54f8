/*
 * Shared math for finishing a swipe. Progress is clamped to 0..1 and distance is floored at 1, so
 * dampenedDistance and remainingDistance both give the unswept part, and flingDurationMillis turns
 * that part into an animation time.
 */
package app.page2;

import kotlin.ranges.RangesKt;

public class FlingMath {
    public static float dampenedDistance(float distance, float progress) {
        float clampedDistance = distance;
        if (clampedDistance < 1.0f) {
            clampedDistance = 1.0f;
        }
        return (float) (clampedDistance * (1.0f - RangesKt.coerceIn(progress, 0.0f, 1.0f)));
    }

    public static long flingDurationMillis(float progress, float velocity, float distance, float scale) {
        float remaining = remainingDistance(progress, distance);
        float clampedScale = scale;
        if (clampedScale < 0.5f) {
            clampedScale = 0.5f;
        }
        // Speed counts as at least 1100 per second after scaling, and the result is clamped to
        // 120–320 ms. For example, remaining 200, scale 1 and velocity 500 give 200 / 1100 * 1000
        // = 181 ms.
        return RangesKt.coerceIn((long) (remaining / clampedScale / Math.max(Math.abs(velocity) / clampedScale, 1100.0f) * 1000.0f), 120L, 320L);
    }

    public static float remainingDistance(float progress, float distance) {
        return (1.0f - RangesKt.coerceIn(progress, 0.0f, 1.0f)) * (distance < 1.0f ? 1.0f : distance);
    }
}
