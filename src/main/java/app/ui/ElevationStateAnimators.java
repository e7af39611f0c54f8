/*
 * Gives an AppBarLayout a StateListAnimator that drives its elevation property, with the duration
 * read from integer resource 2131427330.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ElevationStateAnimators
{
    public static final int[] stateListAnimatorAttrs = {
            android.R.attr.stateListAnimator
    };

    public static void applyElevationStateAnimator(AppBarLayout paramAppBarLayout, float paramFloat)
    {
        int i = paramAppBarLayout.getResources().getInteger(2131427330);
        StateListAnimator localStateListAnimator = new StateListAnimator();
        // Entries are matched in the order added, so this most specific set comes first. Enabled,
        // with attribute 2130969788 and without 2130969789, animates elevation to 0; other enabled
        // states go to paramFloat; the empty set, which matches anything else, jumps to 0 with
        // zero duration.
        int[] arrayOfInt = new int[3];
        arrayOfInt[0] = android.R.attr.state_enabled;
        arrayOfInt[1] = 2130969788;
        arrayOfInt[2] = -2130969789;
        localStateListAnimator.addState(arrayOfInt, ObjectAnimator.ofFloat(paramAppBarLayout, "elevation", new float[] { 0.0F }).setDuration(i));
        localStateListAnimator.addState(new int[] { android.R.attr.state_enabled }, ObjectAnimator.ofFloat(paramAppBarLayout, "elevation", new float[] { paramFloat }).setDuration(i));
        localStateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(paramAppBarLayout, "elevation", new float[] { 0.0F }).setDuration(0L));
        paramAppBarLayout.setStateListAnimator(localStateListAnimator);
    }
}
