package com.fentabex.intervaltimer.menu.about.license;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import app.databinding.LicensesOverviewBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import g.g0_2;
import g.h_2;

import g9.SingleLiveEvent;

import utils.LazyUtils;

import pa.Lazy;

/**
 * Lists the licenses and opens LicenseActivity when the view model emits ShowLicenseDetails.
 */
public final class LicensesOverviewActivity extends h_2 {
    public static final int INIT_CODE = 0;
    public final Lazy viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LicensesOverviewBinding binding = (LicensesOverviewBinding) DataBindingUtil.setContentView(this, R.layout.activity_licenses_overview);
        Lazy lazyViewModel = viewModel;
        // Reading the lazy value here creates or fetches the view model scoped to this activity's
        // ViewModelStore.
        binding.setLicense((LicensesOverviewViewModel) lazyViewModel.getValue());
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        setTitle(getString(R.string.toolbar_title_licenses));
        g.a_2 actionBar = s();
        if (actionBar != null) {
            actionBar.a(true);
        }
        g.a_2 decorActionBar = s();
        if (decorActionBar != null) {
            ((g0_2) decorActionBar).e.q();
        }
        // Observing with this activity as owner stops delivery once the activity is destroyed, so
        // no event reaches a dead activity.
        SingleLiveEvent events = ((LicensesOverviewViewModel) lazyViewModel.getValue()).events;
        LicenseNavigationHandler handler = new LicenseNavigationHandler(this);
        events.observe(this, new LicenseEventObserver(handler));
    }

    /**
     * The view model is built lazily because the ViewModelStore cannot be used before the activity
     * is attached; the constructor only wires the factories.
     */
    public LicensesOverviewActivity() {
        LicenseStoreFactory storeFactory = new LicenseStoreFactory(this);
        viewModel = LazyUtils.lazy(new LicenseViewModelResolver(this, storeFactory));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            v.b();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
