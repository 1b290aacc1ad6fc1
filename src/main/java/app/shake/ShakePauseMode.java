package app.shake;

/**
 * What shaking the phone does to a running timer; stored by ordinal.
 */
public enum ShakePauseMode {
    /**
     * The values are stored by ordinal, so reordering or inserting constants changes the meaning
     * of saved settings.
     */
    OFF,
    PAUSE,
    PAUSE_AND_RESUME
}
