package listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * Listener that forwards a fixed index together with the current value to the callback.
 */
public final class ForwardingPositionListener implements AdapterViewBindingAdapter.OnItemSelected {

    /**
     * Receives the fixed index along with the value passed to onChange.
     */
    public interface IndexedCallback {
        void onIndexedChange(int index, int value);
    }

    public final IndexedCallback callback;
    public final int index;

    public ForwardingPositionListener(@NonNull IndexedCallback cb, int idx) {
        callback = cb;
        index = idx;
    }

    /**
     * pos is the selected position; the index is the one captured at construction.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        callback.onIndexedChange(index, pos);
    }
}
