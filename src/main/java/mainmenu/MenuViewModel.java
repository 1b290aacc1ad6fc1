package mainmenu;

import androidx.lifecycle.ViewModel;

import app.prefs.PreferenceStore;

import livedata.SingleLiveEvent;

/**
 * View model of the main menu: keeps the preferences that remember the selected tab and the review
 * request, and posts true on reviewEvent when the in-app review should be asked for.
 */
public final class MenuViewModel extends ViewModel {
    public final PreferenceStore preferences;
    /**
     * A SingleLiveEvent, so the review prompt is not shown again when the menu re-observes after a
     * configuration change.
     */
    public final SingleLiveEvent<Boolean> reviewEvent = new SingleLiveEvent<>();

    public MenuViewModel(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
