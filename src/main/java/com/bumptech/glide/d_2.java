package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.veltelix.osrswiki.ixlatro.state.osrsCameraState;

import map.underground.CameraCenterEnvelope;
import map.underground.SpringState;

/**
 * Several classes merged under one name: androidx.viewbinding.ViewBindings (u), and the app's own
 * camera maths for the underground map (longitude unwrap, envelope clamp, camera comparison,
 * edge spring).
 */
public class d_2 {
    /** Spring stiffness (1/s^2) of the edge spring. */
    static final double SPRING_STIFFNESS = 180.0;
    /** Critical damping for that stiffness, so the spring returns without oscillating. */
    static final double SPRING_DAMPING = 2.0 * Math.sqrt(SPRING_STIFFNESS);

    /** ViewBindings.findChildViewById. */
    public static View u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The camera clamped into an envelope; c and clamped are the same state. */
    public static final class Clamp {
        public final osrsCameraState c;
        public final osrsCameraState clamped;
        public final boolean changed;

        Clamp(osrsCameraState clamped, boolean changed) {
            this.c = clamped;
            this.clamped = clamped;
            this.changed = changed;
        }
    }

    /** Longitude lng moved by whole turns to lie within 180 degrees of refLng. */
    public static double H(double refLng, double lng) {
        double out = lng;
        while (out - refLng > 180.0) out -= 360.0;
        while (out - refLng < -180.0) out += 360.0;
        return out;
    }

    /** The camera with its centre clamped into the envelope (latitude to south..north, longitude to west..east). */
    public static Clamp C(osrsCameraState state, CameraCenterEnvelope envelope) {
        double lat = E(state.latitude, envelope.south, envelope.north);
        double lng = E(state.longitude, envelope.west, envelope.east);
        if (lat == state.latitude && lng == state.longitude) return new Clamp(state, false);
        return new Clamp(osrsCameraState.copy(state, lat, lng, 0.0, 28), true);
    }

    /** True when both cameras have the same centre, zoom, bearing and tilt (within 1e-9). */
    public static boolean A(osrsCameraState a, osrsCameraState b) {
        return B(a, b) && Math.abs(a.zoom - b.zoom) <= 1e-9 && Math.abs(a.bearing - b.bearing) <= 1e-9 && Math.abs(a.tilt - b.tilt) <= 1e-9;
    }

    /** True when both cameras have the same centre (within 1e-9 degrees). */
    public static boolean B(osrsCameraState a, osrsCameraState b) {
        return Math.abs(a.latitude - b.latitude) <= 1e-9 && Math.abs(a.longitude - b.longitude) <= 1e-9;
    }

    /** value clamped to lo..hi. */
    public static double E(double value, double lo, double hi) {
        return Math.max(lo, Math.min(hi, value));
    }

    /** One step of dt seconds of a critically damped spring pulling the state towards target. */
    public static SpringState I(SpringState state, double target, double dt) {
        double accel = -SPRING_STIFFNESS * (state.position - target) - SPRING_DAMPING * state.velocity;
        double velocity = state.velocity + accel * dt;
        double position = state.position + velocity * dt;
        return new SpringState(position, velocity);
    }

    /** True once the spring is within 1/10000 of the span from target and slower than 1/1000 of the span per second. */
    public static boolean D(SpringState state, double target, double span) {
        double scale = Math.max(Math.abs(span), 1e-9);
        return Math.abs(state.position - target) <= scale * 1e-4 && Math.abs(state.velocity) <= scale * 1e-3;
    }

    /** Speed of a velocity (vx, vy). */
    public static double z(double vx, double vy) {
        return Math.hypot(vx, vy);
    }
}
