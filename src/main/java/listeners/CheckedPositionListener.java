/*
 * Each checked-state change of the button calls onItemChecked with the position fixed at
 * construction and the new checked state; the button itself is not passed on.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

/**
 * Listener that dispatches a position to the callback when the checked state changes.
 */
public final class CheckedPositionListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedCallback {
        void onItemChecked(int position, boolean checked);
    }

    public final CheckedCallback callback;
    /**
     * Fixed once, so a listener reused for another item still reports this value.
     */
    public final int position;

    public CheckedPositionListener(@NonNull CheckedCallback cb, int pos) {
        callback = cb;
        position = pos;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        callback.onItemChecked(position, checked);
    }
}
