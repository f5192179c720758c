// Stand-in for the UXCam analytics / session-recording SDK, which no package registry serves.
// It records nothing: the app only starts a session with its key.
package com.uxcam;

public final class UXCam {

    private UXCam() {
    }

    /** Would start recording the session under the given app key; a no-op here. */
    public static void startWithKey(String appKey) {
    }
}
