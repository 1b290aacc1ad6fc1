package listeners;

import androidx.annotation.NonNull;

import bindingadapters.BindingAdapters;

/**
 * Listener that forwards a fixed index together with the current value to the callback.
 */
public final class ForwardingPositionListener implements BindingAdapters.ValueChangeListener {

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
     * pos is the new value; the index is the one captured at construction.
     */
    @Override
    public void onChange(int pos) {
        callback.onIndexedChange(index, pos);
    }
}
