package app.layout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates the data-binding layout of an adapter's view holder into its parent, without attaching it.
 */
public final class ViewBindingInflater {

    private ViewBindingInflater() {
    }

    public static <T extends ViewDataBinding> T inflate(ViewGroup parent, @LayoutRes int layout) {
        // Passing the parent with attach false lets the root's layout attributes apply while
        // leaving attachment to the caller.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
    }
}
