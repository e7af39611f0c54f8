package app.page2;

/** The drawer's settle interpolator under the name PageDrawerFragment uses (see EaseOutInterpolator). */
public final class SettleInterpolator extends EaseOutInterpolator {
}
