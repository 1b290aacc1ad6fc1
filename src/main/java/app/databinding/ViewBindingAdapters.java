package app.databinding;

import android.view.View;

/**
 * Binding adapters for plain views.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /**
     * Enables or disables a button; a disabled one is drawn faded.
     */
    public static void setButtonEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Alpha 0.3 marks a disabled view; enabling resets it to fully opaque.
        view.setAlpha(enabled ? 1f : 0.3f);
    }
}
