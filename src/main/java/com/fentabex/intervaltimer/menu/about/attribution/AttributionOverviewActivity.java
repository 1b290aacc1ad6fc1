package com.fentabex.intervaltimer.menu.about.attribution;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import app.attribution.AttributionAdapter;
import app.attribution.AttributionOverviewViewModel;

import app.databinding.RecyclerBinding;

import bb.l_2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import g.g0_2;
import g.h_2;

import pa.b_2;

/**
 * Lists attributions from AttributionOverviewViewModel in a RecyclerView.
 */
public final class AttributionOverviewActivity
extends h_2 {
    public static final int Companion;
    public final b_2 viewModel$delegate;

    static {
        Companion = 0;
    }

    public AttributionOverviewActivity() {
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        this.viewModel$delegate = o6.a_2.d(new ViewModelFactory(this, storeOwnerProvider));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecyclerBinding binding = (RecyclerBinding)DataBindingUtil.setContentView(this, R.layout.activity_attribution_overview);
        this.setTitle(this.getString(R.string.toolbar_title_attribution));
        g.a_2 actionBar = this.s();
        if (actionBar != null) {
            actionBar.a(true);
        }
        // The action bar is fetched again and cast to g0_2; the cast assumes the concrete action
        // bar type this activity uses.
        actionBar = this.s();
        if (actionBar != null) {
            ((g0_2)actionBar).e.q();
        }
        AttributionAdapter adapter = new AttributionAdapter();
        // The adapter is attached before observing, so the first emitted list has somewhere to go.
        binding.recyclerView.setAdapter(adapter);
        LiveData attributions = ((AttributionOverviewViewModel)this.viewModel$delegate.getValue()).attributions;
        ListObserver listObserver = new ListObserver(adapter);
        // Each new list replaces the adapter contents; observation ends with the activity's
        // lifecycle.
        attributions.observe(this, new ObserverWrapper(listObserver));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        l_2.e(menuItem, "item");
        // Home acts as back; any other item is left to the superclass.
        boolean bl = menuItem.getItemId() == android.R.id.home;
        if (bl) {
            // Up navigation behaves like the back button
            this.v.b();
        } else {
            bl = super.onOptionsItemSelected(menuItem);
        }
        return bl;
    }
}
