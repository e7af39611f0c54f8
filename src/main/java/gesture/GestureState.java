package gesture;

import jalvarel.InstalledCameraIdentity;

/** The map gesture state: the installed camera identity the current gestures act on. */
public final class GestureState {
    public InstalledCameraIdentity activeIdentity;
}
