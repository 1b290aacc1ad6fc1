/*
 * Asks the input method manager to hide the soft keyboard tied to a given view's window.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With flags 0 the request is not limited to an implicitly shown keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
