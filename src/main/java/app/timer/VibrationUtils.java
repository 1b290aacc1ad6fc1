/*
 * Builds a one-shot waveform vibration; the repeat index -1 means the pattern plays once and does
 * not loop.
 */
package app.timer;

import android.os.VibrationEffect;

public final class VibrationUtils {

    public static VibrationEffect createWaveform(long[] jArr) {
        return VibrationEffect.createWaveform(jArr, -1);
    }
}
