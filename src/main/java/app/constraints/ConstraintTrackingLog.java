/*
 * Holds one tag string, computed once at class load by passing ConstraintTrkngWrkr to t_2.f.
 */
package app.constraints;

import L3.j;

import Q0.t_2;

public abstract class ConstraintTrackingLog {

    public static final String TAG;

    static {
        String tag = t_2.f("ConstraintTrkngWrkr");
        j.d("tagWithPrefix(\"ConstraintTrkngWrkr\")", tag);
        TAG = tag;
    }
}
