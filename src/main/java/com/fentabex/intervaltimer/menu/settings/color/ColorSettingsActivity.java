/*
 * Lets the user edit the timer's display colors. onCreate binds the view model to the layout,
 * marks the result as OK and observes the view model's action events with ColorEventHandler, which
 * opens the picker or theme dialog. The theme menu item posts a ShowColorThemesDialog event,
 * carrying the view model's current theme, onto that same stream. The view model is resolved
 * lazily through ColorSettingsViewModelResolver on the first getViewModel call.
 */
package com.fentabex.intervaltimer.menu.settings.color;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;

import app.databinding.ColorPickerBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import androidx.appcompat.app.AppCompatActivity;

import livedata.SingleLiveEvent;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class ColorSettingsActivity extends AppCompatActivity {
    public static final int INIT_CODE = 0;
    public final Lazy viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColorPickerBinding binding = (ColorPickerBinding) DataBindingUtil.setContentView(this, R.layout.activity_color_settings);
        binding.setColorItem(getViewModel());
        binding.setLifecycleOwner(this);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Set up front so the caller receives RESULT_OK however the screen is left.
        setResult(RESULT_OK);
        setTitle(getString(R.string.setting_colors));
        SingleLiveEvent actionEvent = getViewModel().actionEvent;
        ColorEventHandler handler = new ColorEventHandler(this);
        actionEvent.observe(this, new ColorEventObserver(handler));
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_color_settings_options, menu);
        // setOptionalIconsVisible is library-internal API, which is why RestrictedApi is
        // suppressed. The instanceof check leaves menus of other classes untouched.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Starts true so that both the up branch and the theme branch report the item as handled;
        // only other items are passed to the superclass.
        boolean handled = true;
        if (itemId != android.R.id.home) {
            if (itemId != R.id.optionSelectColorTheme) {
                handled = super.onOptionsItemSelected(item);
            } else {
                ColorSettingsViewModel model = getViewModel();
                ColorSettingsEvent.ShowColorThemesDialog event = new ColorSettingsEvent.ShowColorThemesDialog(model.theme);
                model.actionEvent.setValue(event);
            }
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return handled;
    }

    public ColorSettingsActivity() {
        ColorSettingsStoreFactory storeFactory = new ColorSettingsStoreFactory(this);
        viewModel = LazyKt.lazy(new ColorSettingsViewModelResolver(this, storeFactory));
    }

    /**
     * The first call runs the Koin lookup, and later calls return the same instance from the lazy.
     */
    public final ColorSettingsViewModel getViewModel() {
        return (ColorSettingsViewModel) viewModel.getValue();
    }
}
