package listeners;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.SeekBarBindingAdapter;

/**
 * Lightweight holder that stores a callback reference.
 */
public final class CallbackHolder implements SeekBarBindingAdapter.OnProgressChanged {

    /**
     * The binding that receives the seek bar's progress changes.
     */
    public interface Marker {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }

    public final Marker callback;

    public CallbackHolder(@NonNull Marker callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.callback.onProgressChanged(seekBar, progress, fromUser);
    }
}
