/*
 * Lists the bundled third-party licenses. Each constant pairs a string resource id for its title
 * with an attribution text and an integer kind, and the constructor just stores the three in
 * public final fields.
 */
package licenses;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public enum License {
    COLOR_PICKER_LICENSE(
        R.string.license_color_picker_title,
        "2015 Jordan Reed",
        1
    ),
    MP_ANDROID_CHART_LICENSE(
        R.string.license_mp_android_chart_title,
        "2019 Morgan Hale",
        1
    ),
    SEISMIC_LICENSE(
        R.string.license_seismic_title,
        "2012 Square, Inc.",
        1
    ),
    STICKY_SCROLL_VIEW_LICENSE(
        R.string.license_sticky_scroll_view_title,
        "2017 Casey Lin",
        2
    ),
    COIL_LICENSE(
        R.string.license_coil_title,
        "2023 Coil Contributors",
        1
    );

    public final int titleResId;
    public final String attribution;
    /**
     * Every entry has kind 1 except STICKY_SCROLL_VIEW_LICENSE, which has 2; nothing here gives
     * these values a meaning.
     */
    public final int kind;

    License(int titleResId, String attribution, int kind) {
        this.titleResId = titleResId;
        this.attribution = attribution;
        this.kind = kind;
    }
}
