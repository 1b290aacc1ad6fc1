/*
 * Pairs each orientation setting with an int orientation value; PORTRAIT and LANDSCAPE use
 * ActivityInfo constants.
 */
package app.settings;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    SENSOR(2);

    public final int orientation;

    ScreenOrientation(int orientation) {
        this.orientation = orientation;
    }
}
