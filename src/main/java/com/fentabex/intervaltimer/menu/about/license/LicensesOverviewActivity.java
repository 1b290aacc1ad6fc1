/*
 * Lists the licenses and opens the one the user picks. The view model is bound to the layout, and
 * its event stream is observed with LicenseNavigationHandler, so a ShowLicenseDetails event starts
 * LicenseActivity. The view model is found lazily through LicenseViewModelResolver and
 * LicenseStoreFactory on the first getValue in onCreate. The up button goes back through the back
 * dispatcher.
 */
package com.fentabex.intervaltimer.menu.about.license;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding.LicenseBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import livedata.SingleLiveEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LicensesOverviewActivity extends AppCompatActivity {
    public static final int INIT_CODE = 0;
    /**
     * Created in the constructor but resolved only when first read, because the activity's
     * ViewModelStore is available only once the activity is attached to its application.
     */
    public final Lazy viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LicenseBinding binding = (LicenseBinding) DataBindingUtil.setContentView(this, R.layout.activity_licenses_overview);
        Lazy lazyViewModel = viewModel;
        binding.setLicense((LicensesOverviewViewModel) lazyViewModel.getValue());
        // Required so that LiveData-backed bindings in the layout follow this activity's lifecycle
        // and update the views.
        binding.setLifecycleOwner(this);
        setTitle(getString(R.string.toolbar_title_licenses));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar decorActionBar = getSupportActionBar();
        if (decorActionBar != null) {
            ((WindowDecorActionBar) decorActionBar).setHomeButtonEnabled(true);
        }
        SingleLiveEvent events = ((LicensesOverviewViewModel) lazyViewModel.getValue()).events;
        LicenseNavigationHandler handler = new LicenseNavigationHandler(this);
        // Using this activity as the lifecycle owner ties the subscription to it, so the observer
        // is removed when the activity is destroyed.
        events.observe(this, new LicenseEventObserver(handler));
    }

    public LicensesOverviewActivity() {
        LicenseStoreFactory storeFactory = new LicenseStoreFactory(this);
        viewModel = LazyKt.lazy(new LicenseViewModelResolver(this, storeFactory));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
