package app.ui.dialog;

import com.fentabex.intervaltimer.menu.MenuActivity;

/**
 * Callback that holds the menu activity.
 */
public final class MenuCallback implements w7.g_2.b_2 {

    public final MenuActivity activity;

    public MenuCallback(MenuActivity activity) {
        this.activity = activity;
    }

}
