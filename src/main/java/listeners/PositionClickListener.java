package listeners;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener that dispatches a fixed position value to the callback when clicked.
 */
public final class PositionClickListener implements View.OnClickListener {

    /**
     * Receives the position bound to the clicked view.
     */
    public interface PositionClickCallback {
        void onPositionClick(int position);
    }

    public final PositionClickCallback callback;
    public final int position;

    public PositionClickListener(@NonNull PositionClickCallback cb, int pos) {
        callback = cb;
        position = pos;
    }

    /**
     * Ignores the view; only the stored position is passed on.
     */
    @Override
    public void onClick(View view) {
        callback.onPositionClick(position);
    }
}
