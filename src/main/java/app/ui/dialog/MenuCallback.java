/*
 * Bridges the navigation bar's item selection to MenuActivity. It translates the item id into a
 * MainSection and stores it through the view model's preferences.
 */
package app.ui.dialog;

import android.view.MenuItem;

import com.fentabex.intervaltimer.menu.MenuActivity;

import com.google.android.material.navigation.NavigationBarView;

import mainmenu.MenuViewModel;

public final class MenuCallback implements NavigationBarView.OnItemSelectedListener {

    public final MenuActivity activity;

    public MenuCallback(MenuActivity activity) {
        this.activity = activity;
    }

    /** Shows the section of the selected item and remembers it as the last selected tab. */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainSection section = MenuActivity.menuIdToTab(item.getItemId());
        activity.selectTab(section);
        ((MenuViewModel) activity.viewModel.getValue()).preferences.setLastSelectedMenuTab(section);
        // Returning true makes the navigation bar show the item as selected.
        return true;
    }

}
