/*
 * Lists attributions in a RecyclerView. The activity lazily obtains an
 * AttributionOverviewViewModel through this package's ViewModelFactory and StoreOwnerProvider,
 * then observes its attributions LiveData. Each emitted list reaches ListObserver via
 * ObserverWrapper, which swaps the adapter's items and refreshes the whole list. Up navigation
 * goes to the back-pressed dispatcher.
 */
package com.fentabex.intervaltimer.menu.about.attribution;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import app.attribution.AttributionAdapter;
import app.attribution.AttributionOverviewViewModel;

import app.databinding.RecyclerBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AttributionOverviewActivity
extends AppCompatActivity {
    public static final int Companion;
    public final Lazy viewModel$delegate;

    static {
        Companion = 0;
    }

    public AttributionOverviewActivity() {
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        // Builds only the lazy wrapper; the view model is resolved when onCreate reads
        // attributions.
        this.viewModel$delegate = LazyKt.lazy(new ViewModelFactory(this, storeOwnerProvider));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecyclerBinding binding = (RecyclerBinding)DataBindingUtil.setContentView(this, R.layout.activity_attribution_overview);
        this.setTitle(this.getString(R.string.toolbar_title_attribution));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The action bar is fetched again and cast to WindowDecorActionBar; the cast assumes the concrete action
        // bar type this activity uses.
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            ((WindowDecorActionBar)actionBar).setHomeButtonEnabled(true);
        }
        AttributionAdapter adapter = new AttributionAdapter();
        // The adapter is attached before observing, so the first emitted list lands in an adapter
        // the RecyclerView already shows.
        binding.recyclerView.setAdapter(adapter);
        LiveData attributions = ((AttributionOverviewViewModel)this.viewModel$delegate.getValue()).attributions;
        ListObserver listObserver = new ListObserver(adapter);
        // The observation follows this activity's lifecycle, so list updates stop once it is
        // destroyed.
        attributions.observe(this, new ObserverWrapper(listObserver));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the home id is consumed here; any other item returns the superclass result.
        boolean bl = menuItem.getItemId() == android.R.id.home;
        if (bl) {
            // Up navigation behaves like the back button
            this.getOnBackPressedDispatcher().onBackPressed();
        } else {
            bl = super.onOptionsItemSelected(menuItem);
        }
        return bl;
    }
}
