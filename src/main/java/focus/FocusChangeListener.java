package focus;

import android.view.View;

import app.util.KeyboardUtils;

import com.fentabex.intervaltimer.menu.workouts.search.WorkoutsSearchActivity;

/**
 * Focus listener of the search screen's query field: while the field has focus the keyboard fab is
 * hidden; when it loses focus the keyboard hides and the fab comes back to refocus it.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;

    public FocusChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Unchecked cast: any other owner throws ClassCastException on the first focus change.
        WorkoutsSearchActivity activity = (WorkoutsSearchActivity) owner;
        if (hasFocus) {
            activity.getBinding().fab.setVisibility(View.GONE);
        } else {
            // The keyboard is hidden through the view that is losing focus.
            KeyboardUtils.hideKeyboard(activity, view);
            activity.getBinding().fab.setVisibility(View.VISIBLE);
        }
    }
}
