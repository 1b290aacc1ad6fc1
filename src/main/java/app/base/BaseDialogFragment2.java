package app.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's AlertDialog-style dialog fragments.
 */
public abstract class BaseDialogFragment2 extends DialogFragment {
}
